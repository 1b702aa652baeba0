/*
 * Stand-in for the application server that hosts the web service: it does the host's part for
 * one request given on the command line.
 */
package server;

import com.ibm.wkplc.learning.lms.service.webservice.ScheduledActivityAPIService;
import com.ibm.workplace.learning.lms.data.scheduledactivity.ScheduledActivity;
import com.ibm.workplace.learning.lms.data.scheduledactivity.ScheduledActivity_Helper;
import com.ibm.workplace.learning.lms.exception.LmsServiceException;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Creates ScheduledActivityAPIService, hands it the request's caller and locale, calls one
 * operation and writes the returned activities as XML on standard output. A fault prints its
 * localized message on standard error and exits 1. "read FILE" reads what an operation printed
 * and writes it out again, as the engine's client side would.
 */
public class ApplicationServer {
    private static final String USAGE = "usage: [--user NAME] [--locale TAG] OPERATION ARGS | read FILE\n"
        + "  getScheduledActivities USERID [START [END]]\n"
        + "  getOfferingScheduledActivitiesByDate LOCATIONID OFFERINGID [START [END]]\n"
        + "  getOfferingScheduledActivities LOCATIONID OFFERINGID\n"
        + "dates are xsd:dateTime; - leaves one out";
    private static final QName TYPE = new QName("http://scheduledactivity.data.lms.learning.workplace.ibm.com", "ScheduledActivity");

    private static String[] args;

    public static void main(String[] commandLine) throws Exception {
        String user = null;
        Locale locale = Locale.getDefault();
        int i = 0;
        for (; i + 1 < commandLine.length && commandLine[i].startsWith("--"); i += 2) {
            if (commandLine[i].equals("--user")) {
                user = commandLine[i + 1];
            } else {
                locale = Locale.forLanguageTag(commandLine[i + 1]);
            }
        }
        args = new String[] {null, null, null, null, null};
        System.arraycopy(commandLine, i, args, 0, Math.min(commandLine.length - i, args.length));
        ScheduledActivity[] activities;
        try {
            if ("read".equals(args[0]) && args[1] != null) {
                activities = read(new File(args[1]));
            } else {
                ScheduledActivityAPIService service = new ScheduledActivityAPIService();
                service.setRequest(user, locale);
                if ("getScheduledActivities".equals(args[0]) && args[1] != null) {
                    activities = service.getScheduledActivities(args[1], date(2), date(3));
                } else if ("getOfferingScheduledActivitiesByDate".equals(args[0]) && args[2] != null) {
                    activities = service.getOfferingScheduledActivitiesByDate(args[1], args[2], date(3), date(4));
                } else if ("getOfferingScheduledActivities".equals(args[0]) && args[2] != null) {
                    activities = service.getOfferingScheduledActivities(args[1], args[2]);
                } else {
                    System.err.println(USAGE);
                    System.exit(2);
                    return;
                }
            }
        } catch (Exception e) {
            // A fault of the service's constructor arrives as the cause of a RemoteException.
            Throwable fault = e.getCause() == null ? e : e.getCause();
            System.err.println(fault instanceof LmsServiceException
                ? ((LmsServiceException) fault).getLocalizedMessage(locale) : fault.toString());
            // Ends the process with exit status 1, whereas the server that hosts the service
            // returns the fault to the calling client as a SOAP fault.
            System.exit(1);
            return;
        }
        Writer out = new OutputStreamWriter(System.out, "UTF-8");
        SerializationContext context = new SerializationContext(out, false);
        Serializer serializer = ScheduledActivity_Helper.getSerializer(null, ScheduledActivity.class, TYPE);
        // Results go to standard output inside a bare scheduledActivities element, whereas the
        // hosting server sends them to the client inside a SOAP response.
        context.startElement(new QName("", "scheduledActivities"), null);
        for (int j = 0; j < activities.length; j++) {
            serializer.serialize(new QName("", "scheduledActivity"), null, activities[j], context);
        }
        context.endElement();
        out.write("\n");
        out.flush();
    }

    private static Date date(int i) {
        return args[i] == null || args[i].equals("-") ? null : SimpleDeserializer.parseDateTimeToDate(args[i]);
    }

    private static ScheduledActivity[] read(File file) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(file).getDocumentElement();
        Deserializer deserializer = ScheduledActivity_Helper.getDeserializer(null, ScheduledActivity.class, TYPE);
        List activities = new ArrayList();
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                activities.add(deserializer.deserialize((Element) node));
            }
        }
        return (ScheduledActivity[]) activities.toArray(new ScheduledActivity[activities.size()]);
    }
}
