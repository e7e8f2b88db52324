/**
 * Runs the run_xpath_query script on a temporary two-element XML file and checks the output
 * properties it writes for a valid and a malformed query.
 */
class RunXPathQueryTest {
    def dir = File.createTempDir()

    def run(query) {
        new File(dir, 'a.xml').text = '<r><v>a</v><v>b</v></r>'
        new File(dir, 'in').text = "XMLFilePath=$dir/a.xml\nXPathQuery=$query"
        def failed = false
        try {
            new run_xpath_query(new Binding(args: ["$dir/in", "$dir/out"])).run()
        } catch (e) { failed = true }
        def out = new Properties()
        new File(dir, 'out').withReader { out.load(it) }
        [failed, out]
    }

    void testPublishesMatchesEvenWhenTheQueryFails() {
        assert run('//v') == [false, [XMLElementsCount: '2', FirstXMLElementValue: 'a', 'XMLElementValue.0': 'a', 'XMLElementValue.1': 'b']]
        // The unclosed predicate makes the script throw, yet the out file is still written, with a
        // count of zero and an empty first value.
        assert run('//v[') == [true, [XMLElementsCount: '0', FirstXMLElementValue: '']]
    }
}
