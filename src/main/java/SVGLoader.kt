import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

import org.apache.batik.anim.dom.SAXSVGDocumentFactory
import org.apache.batik.anim.dom.SVGDOMImplementation
import org.apache.batik.transcoder.TranscoderException
import org.apache.batik.transcoder.TranscoderInput
import org.apache.batik.transcoder.TranscoderOutput
import org.apache.batik.transcoder.svg2svg.SVGTranscoder
import org.apache.batik.util.XMLResourceDescriptor
import org.w3c.dom.Document

fun main(args: Array<String>) {
    // Create an instance of the DOM implementation:
    val impl = SVGDOMImplementation.getDOMImplementation()
    // Create an SVG document.
    val svgNS = "http://www.w3.org/2000/svg"
    val doc = impl.createDocument(svgNS, "svg", null)
    // Get the root element of the document.
    val svgRoot = doc.documentElement
    svgRoot.setAttributeNS(null, "width", "400")
    svgRoot.setAttributeNS(null, "height", "450")
    // Create a rectangle to add to the SVG Document.
    val rectangle = doc.createElementNS(svgNS, "rect")
    rectangle.setAttributeNS(null, "x", "10")
    rectangle.setAttributeNS(null, "y", "20")
    rectangle.setAttributeNS(null, "width", "100")
    rectangle.setAttributeNS(null, "height", "50")
    rectangle.setAttributeNS(null, "fill", "red")
    // Put the Rectangle in the SVG document.
    svgRoot.appendChild(rectangle)
    // Parse an existing SVG file and print it.
    val uri = args.getOrElse(0) { "/Users/example/project/preprocessing/input/netzschema.svg" }
    XMLResourceDescriptor.setXMLParserClassName("org.apache.xerces.parsers.SAXParser")
    val parser = XMLResourceDescriptor.getXMLParserClassName()
    val f = SAXSVGDocumentFactory(parser)
    val x = f.createDocument(uri)
    println(String(transcodeToSVG(x)!!))

    // Transcode the created document and write it to a file.
    val fileData = transcodeToSVG(doc)
    val fileSave = FileOutputStream(args.getOrElse(1) { "/Users/example/project/preprocessing/netzschema.svg" })
    println(fileData!!.size)
    fileSave.write(fileData)
    fileSave.close()
}

@Throws(TranscoderException::class)
fun transcodeToSVG(doc: Document?): ByteArray? {
    try {
        val t = SVGTranscoder()
        val input = TranscoderInput(doc)
        val bytestream = ByteArrayOutputStream()
        val ostream = OutputStreamWriter(bytestream)
        val output = TranscoderOutput(ostream)
        t.transcode(input, output)
        ostream.flush()
        ostream.close()
        return bytestream.toByteArray()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}
