/*
 * Parses the XML file at xmlFilePath and evaluates an XPath query against it, returning matching
 * nodes as a node set.
 */
package fr.nauzikaa.sra.community.plugin

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory

class XPathQuery {
    String xmlFilePath

    def executeXPathQuery(String query) {
        // The file is read and parsed again on every call.
        def doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlFilePath))
        XPathFactory.newInstance().newXPath().evaluate(query, doc, XPathConstants.NODESET)
    }
}
