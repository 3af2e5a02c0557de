/*
 * Builds the request by hand instead of having the envelope write itself as ksoap2 does: the
 * envelope's version and the dotNet flag are never read, so the envelope is always SOAP 1.1
 * whatever version was asked for, and each property goes out as its String.valueOf text.
 */
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for ksoap2-android's HttpTransportSE: a SOAP 1.1 call over java.net. It writes the
 * envelope with the request object as its body, POSTs it as text/xml with the SOAPAction header,
 * and reads the reply's body into envelope.bodyIn. An HTTP error status or a SOAP Fault throws.
 */
public class HttpTransportSE {

    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /**
     * Never read here: ksoap2's transport keeps requestDump and responseDump when debug is set,
     * and this stub keeps neither.
     */
    public boolean debug;
    String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        byte[] istek = yaz((SoapObject) envelope.bodyOut).getBytes("UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        conn.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        OutputStream os = conn.getOutputStream();
        os.write(istek);
        os.close();

        int kod = conn.getResponseCode();
        InputStream in = kod < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream cevap = new ByteArrayOutputStream();
        if (in != null) {
            byte[] tampon = new byte[8192];
            for (int n; (n = in.read(tampon)) > 0; ) {
                cevap.write(tampon, 0, n);
            }
            in.close();
        }
        Element govde = null;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Element zarf = dbf.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(cevap.toByteArray())).getDocumentElement();
            govde = ilkCocuk(ilkCocuk(zarf));
        } catch (Exception ex) {
            // Not a SOAP reply; the status decides below.
        }
        if (govde != null && "Fault".equals(govde.getLocalName()) && ENV.equals(govde.getNamespaceURI())) {
            throw new IOException("SOAP Fault: " + govde.getTextContent().trim());
        }
        if (kod != HttpURLConnection.HTTP_OK || govde == null) {
            throw new IOException("HTTP " + kod);
        }
        envelope.bodyIn = oku(govde);
    }

    static String yaz(SoapObject istek) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Body>")
                .append('<').append(istek.getName()).append(" xmlns=\"").append(kacis(istek.getNamespace())).append("\">");
        for (int i = 0; i < istek.getPropertyCount(); i++) {
            Object deger = istek.getProperty(i);
            String ad = istek.getPropertyName(i);
            sb.append('<').append(ad).append('>')
                    .append(deger == null ? "" : kacis(String.valueOf(deger)))
                    .append("</").append(ad).append('>');
        }
        return sb.append("</").append(istek.getName()).append("></v:Body></v:Envelope>").toString();
    }

    static String kacis(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Element ilkCocuk(Element e) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /** Text becomes a SoapPrimitive, nested elements a SoapObject, an empty element anyType{}. */
    static Object oku(Element e) {
        Element cocuk = ilkCocuk(e);
        if (cocuk == null) {
            String metin = e.getTextContent();
            return metin.isEmpty() ? new SoapObject(e.getNamespaceURI(), "anyType")
                    : new SoapPrimitive(e.getNamespaceURI(), e.getLocalName(), metin);
        }
        SoapObject nesne = new SoapObject(e.getNamespaceURI(), e.getLocalName());
        for (; cocuk != null; cocuk = sonraki(cocuk)) {
            nesne.addProperty(cocuk.getLocalName(), oku(cocuk));
        }
        return nesne;
    }

    static Element sonraki(Element e) {
        for (Node n = e.getNextSibling(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }
}
