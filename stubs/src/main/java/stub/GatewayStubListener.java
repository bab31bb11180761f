// Starts and stops the stand-in laser gateway with the web app under mvn jetty:run, on the port of the setting
// laser.gateway.url (bff.properties, or the system property of that name), with the rows of stubs/laser-data.json.
package stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Properties;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class GatewayStubListener implements ServletContextListener {

    private LaserGatewayStub gateway;

    @Override
    public void contextInitialized(ServletContextEvent event) {
        Properties settings = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/bff.properties")) {
            settings.load(in);
            URL url = new URL(System.getProperty("laser.gateway.url", settings.getProperty("laser.gateway.url")));
            gateway = LaserGatewayStub.start(url.getPort(), "stubs/laser-data.json");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void contextDestroyed(ServletContextEvent event) {
        gateway.stop();
    }
}
