/*
 * Declares a checked exception type with no added fields or behaviour.
 */
package ibase.utility;

public class BaseException extends Exception {
}
