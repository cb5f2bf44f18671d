/*
 * Starts a Grizzly servlet container at base.uri (default local port 8080), where Jersey scans the
 * ibase.webService package for resource classes.
 */
package ibase.webService;

import java.util.Map;

import org.glassfish.jersey.grizzly2.servlet.GrizzlyWebContainerFactory;
import org.glassfish.jersey.servlet.ServletContainer;

public class Main {

	public static void main(String[] args) throws Exception {
		GrizzlyWebContainerFactory.create(System.getProperty("base.uri", "http://localhost:8080/"), ServletContainer.class,
				Map.of("jersey.config.server.provider.packages", "ibase.webService"));
	}
}
