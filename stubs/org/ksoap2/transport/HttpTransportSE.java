// Stands in for the ksoap2 library (org.ksoap2, not served by the registry), written from the app's callers.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class HttpTransportSE {
    private final String url;
    private final int timeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        call(soapAction, envelope, null);
    }

    // Posts the request, parses the reply (the error stream too) into envelope.bodyIn, returns the reply headers.
    public List<HeaderProperty> call(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers) throws IOException {
        // Only a SoapSerializationEnvelope passes this cast, and any other SoapEnvelope throws
        // here, though ksoap2 sends any envelope.
        SoapSerializationEnvelope env = (SoapSerializationEnvelope) envelope;
        byte[] request = env.write().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setFixedLengthStreamingMode(request.length);
        c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        // The action is always wrapped in double quotes here; ksoap2 sends it as given and uses a
        // quoted empty string only for a null action.
        c.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        if (headers != null)
            for (HeaderProperty h : headers)
                c.setRequestProperty(h.getKey(), h.getValue());
        try (OutputStream out = c.getOutputStream()) {
            out.write(request);
        }
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        if (in == null)
            throw new IOException("HTTP " + code + " " + c.getResponseMessage());
        try (InputStream is = in) {
            env.parse(is);
        } catch (IOException e) {
            if (code < 400)
                throw e;
            throw new IOException("HTTP " + code + " " + c.getResponseMessage(), e);
        }
        List<HeaderProperty> reply = new ArrayList<>();
        for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet())
            if (h.getKey() != null)
                for (String v : h.getValue())
                    reply.add(new HeaderProperty(h.getKey(), v));
        return reply;
    }
}
