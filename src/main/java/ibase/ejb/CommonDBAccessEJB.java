/*
 * Runs one parameterized SQL update per call on a new connection chosen by the db.url property,
 * and closes it afterward.
 */
package ibase.ejb;

import java.sql.DriverManager;

public class CommonDBAccessEJB {

	public int executeUpdate(String sql, Object... values) throws Exception {
		try (var conn = DriverManager.getConnection(System.getProperty("db.url",
				"jdbc:h2:./ibase;INIT=RUNSCRIPT FROM 'classpath:schema.sql'")); var pstmt = conn.prepareStatement(sql)) {
			// JDBC parameters are one-based, so values[0] binds to the first placeholder.
			for (int i = 0; i < values.length; i++)
				pstmt.setObject(i + 1, values[i]);
			return pstmt.executeUpdate();
		}
	}
}
