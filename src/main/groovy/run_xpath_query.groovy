/*
 * Runs a step's XPath query on a named XML file and publishes the match count plus each match's
 * text as output properties, even when the query fails.
 */
import com.urbancode.air.AirPluginTool
import fr.nauzikaa.sra.community.plugin.XPathQuery

final def workDir = new File('.').canonicalFile

// --- Parse arguments --- //
def apTool = new AirPluginTool(this.args[0], this.args[1])
final def props = apTool.getStepProperties()

def xmlFilePath = props['XMLFilePath']
def xpathQuery = props['XPathQuery']

// --- Initialization --- //
def query = new XPathQuery()
query.setXmlFilePath(xmlFilePath)

def result = [getLength: { 0 }] as org.w3c.dom.NodeList
try {
    result = query.executeXPathQuery(xpathQuery)
} finally {
    // Return parameters to uDeploy (Even in case of error)
    apTool.setOutputProperty("XMLElementsCount", result.getLength().toString())

    // With no matches, the first value is set to an empty string rather than left unset.
    if (result.getLength() >= 1) {
        apTool.setOutputProperty("FirstXMLElementValue", result.item(0).getTextContent())
    } else {
        apTool.setOutputProperty("FirstXMLElementValue", "")
    }

    // Indexes start at zero, so three matches give XMLElementValue.0 through XMLElementValue.2.
    for (int i = 0; i < result.getLength(); i++) {
        apTool.setOutputProperty("XMLElementValue." + i, result.item(i).getTextContent())
    }

    apTool.setOutputProperty("XMLElementsCount", result.getLength().toString())
    apTool.setOutputProperties()
}
