/*
 * Declares an empty class with no members.
 */
package ibase.webService;

public class RestAPIService {
}
