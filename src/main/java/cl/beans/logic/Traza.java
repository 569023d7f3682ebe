/*
 * Turns a map of trace values into an XML string. The string has a root traza element with one
 * child per entry, where the key is the element name and the value is its text. Entries go through
 * a TreeMap, so children come out in key order whatever order the given map has.
 */
package cl.beans.logic;

import java.io.StringWriter;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Traza {

	public String getXMLTRAZA(Map<String, String> map) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element traza = doc.createElement("traza");
			doc.appendChild(traza);
			// Sorting through TreeMap throws NullPointerException on a null key. Each key must be
			// a legal XML element name, or createElement throws a DOMException, which the catch
			// below does not cover.
			for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
				Element element = doc.createElement(entry.getKey());
				element.setTextContent(entry.getValue());
				traza.appendChild(element);
			}
			StringWriter xml = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(xml));
			return xml.toString();
		} catch (ParserConfigurationException | TransformerException e) {
			// Parser or transformer setup failures become an unchecked exception that keeps the
			// cause.
			throw new IllegalStateException("TRAZA XML ==> " + e, e);
		}
	}
}
