package ibase.ejb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class CommonDBAccessEJB {

	public int executeUpdate(String sql, Object... values) throws SQLException {
		try (Connection conn = DriverManager.getConnection(System.getProperty("db.url",
				"jdbc:h2:./ibase;INIT=RUNSCRIPT FROM 'classpath:schema.sql'")); PreparedStatement pstmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				pstmt.setObject(i + 1, values[i]);
			return pstmt.executeUpdate();
		}
	}
}
