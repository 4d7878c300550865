// Stands in for the ksoap2 library (org.ksoap2, not served by the registry), written from the app's callers.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public class SoapSerializationEnvelope extends SoapEnvelope {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    /**
     * Neither flag is read here; in ksoap2, implicitTypes stops xsi:type attributes from being
     * written and dotNet changes how element namespaces are written.
     */
    public boolean implicitTypes;
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    // The wire carries no xsi:type, so element names alone say what a value is.
    public void addMapping(String namespace, String name, Class<?> clazz) {
    }

    // The request: <Op xmlns="ns"> with one child per property, in order.
    public String write() {
        SoapObject op = (SoapObject) bodyOut;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><v:Envelope xmlns:i=\"" + XSI
                + "\" xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"><v:Body><" + op.name + " xmlns=\"" + op.namespace + "\">");
        for (int i = 0; i < op.getPropertyCount(); i++)
            write(sb, op.names.get(i), op.getProperty(i));
        return sb.append("</").append(op.name).append("></v:Body></v:Envelope>").toString();
    }

    private static void write(StringBuilder sb, String name, Object value) {
        sb.append('<').append(name);
        if (value == null) {
            sb.append(" i:null=\"true\"/>");
            return;
        }
        sb.append('>');
        if (value instanceof KvmSerializable) {
            KvmSerializable k = (KvmSerializable) value;
            for (int i = 0; i < k.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                k.getPropertyInfo(i, null, info);
                write(sb, info.name, k.getProperty(i));
            }
        } else {
            for (char c : value.toString().toCharArray())
                sb.append(c == '&' ? "&amp;" : c == '<' ? "&lt;" : c == '>' ? "&gt;" : String.valueOf(c));
        }
        sb.append("</").append(name).append('>');
    }

    // Sets bodyIn to a SoapFault or to the SoapObject of the Body's first element.
    public void parse(InputStream in) throws IOException {
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder b = f.newDocumentBuilder();
            b.setErrorHandler(new DefaultHandler());
            root = b.parse(in).getDocumentElement();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Bad SOAP reply: " + e.getMessage(), e);
        }
        Element body = "Envelope".equals(root.getLocalName()) ? child(root, "Body") : null;
        List<Element> items = body == null ? new ArrayList<>() : children(body);
        if (items.isEmpty())
            throw new IOException("No SOAP Body in the reply");
        Element first = items.get(0);
        if ("Fault".equals(first.getLocalName())) {
            Element s = child(first, "faultstring");
            bodyIn = new SoapFault(s == null ? null : s.getTextContent());
        } else {
            bodyIn = object(first);
        }
    }

    private static SoapObject object(Element e) {
        SoapObject o = new SoapObject(e.getNamespaceURI(), e.getLocalName());
        for (Element c : children(e))
            o.addProperty(c.getLocalName(), value(c));
        return o;
    }

    // nil -> null, children -> SoapObject, text -> SoapPrimitive, empty -> empty SoapObject.
    private static Object value(Element e) {
        if ("true".equals(e.getAttributeNS(XSI, "nil")) || "true".equals(e.getAttributeNS(XSI, "null")))
            return null;
        String text = e.getTextContent();
        // An empty element is an empty string only when typed so; otherwise an empty object (e.g. an empty list)
        boolean typed = !text.isEmpty() || e.getAttributeNS(XSI, "type").endsWith("string");
        return children(e).isEmpty() && typed ? new SoapPrimitive(text) : object(e);
    }

    private static Element child(Element e, String localName) {
        for (Element c : children(e))
            if (localName.equals(c.getLocalName()))
                return c;
        return null;
    }

    private static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
                list.add((Element) n);
        return list;
    }
}
