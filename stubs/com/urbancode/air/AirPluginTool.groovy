// Stand-in for the host's plugin tool: reads step properties from one file, writes outputs to another.
package com.urbancode.air

class AirPluginTool {
    def inFile, outFile, outProps = new Properties()

    AirPluginTool(i, o) { inFile = i; outFile = o }

    def getStepProperties() {
        def props = new Properties()
        new File(inFile).withReader { props.load(it) }
        props
    }

    def setOutputProperty(name, value) { outProps[name] = value }

    def setOutputProperties() { new File(outFile).withWriter { outProps.store(it, null) } }
}
