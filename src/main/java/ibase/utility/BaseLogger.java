/*
 * Writes only the message to standard output; level, user and source are ignored.
 */
package ibase.utility;

public class BaseLogger {

	public static void log(String logLevel, String user, String source, String message) {
		System.out.println(message);
	}
}
