/*
 * Wraps a W3C DOM document so SVG content can be created or parsed through one type. The String
 * extension parses SVG text with Batik's SAX-based factory, builds the graphics tree against a
 * dynamic bridge context, and wraps the parsed document. The Boolean constructor instead starts
 * from a fresh document and attaches a Batik document bridge as its SVG context. Element creation
 * and root lookup delegate to the wrapped document.
 */
package org.jallarex.svg

import java.io.ByteArrayInputStream

import org.apache.batik.anim.dom.SAXSVGDocumentFactory
import org.apache.batik.anim.dom.SVGDOMImplementation
import org.apache.batik.anim.dom.SVGOMDocument
import org.apache.batik.bridge.BridgeContext
import org.apache.batik.bridge.DocumentLoader
import org.apache.batik.bridge.GVTBuilder
import org.apache.batik.bridge.SVGDocumentBridge
import org.apache.batik.bridge.UserAgentAdapter
import org.apache.batik.util.XMLResourceDescriptor
import org.w3c.dom.Element
import org.w3c.dom.svg.SVGSVGElement

class Document(private val document: org.w3c.dom.Document) {
  /**
   * Starts from a new document whose root is an svg element in the SVG namespace, then prints the
   * context, a new g element and the bridge's graphics node.
   */
  constructor(b: Boolean): this(SVGDOMImplementation.getDOMImplementation().createDocument(
    "http://www.w3.org/2000/svg", "svg", null)
  ){
    val document = this.document as SVGOMDocument
    val s = SVGDocumentBridge()
    document.setSVGContext(s)
    val c = document.getSVGContext()
    println(c)
    val g = document.createElementNS("http://www.w3.org/2000/svg", "g")
    println(g)
    val dt = DocumentTranscoder()
    val ua = dt.userAgent
    val loader = DocumentLoader(ua)
    val bridgeContext = BridgeContext(ua ,loader)
    println(s.createGraphicsNode(bridgeContext, document))

  }

  fun createElement(
    localName: String,
    options: ElementCreationOptions = object: ElementCreationOptions{}
  ): Element = document.createElement(localName)

  fun createElementNS(
    namespace: String?,
    qualifiedName: String,
    options: ElementCreationOptions = object: ElementCreationOptions{}
  ): Element = document.createElementNS(namespace, qualifiedName)

  /**
   * Yields null rather than throwing when the root element is not an SVGSVGElement.
   */
  val rootElement: SVGSVGElement? get() = document.documentElement as? SVGSVGElement
}

fun String.toDocument(): Document {
  XMLResourceDescriptor.setXMLParserClassName("org.apache.xerces.parsers.SAXParser")
  val parser = XMLResourceDescriptor.getXMLParserClassName()
  val f = SAXSVGDocumentFactory(parser)
  val doc = f.createDocument(null, ByteArrayInputStream(this.toByteArray()))
  val ua = UserAgentAdapter()
  val loader = DocumentLoader(ua)
  val ctx = BridgeContext(ua, loader)
  // The dynamic state must be set before the GVT build so the bridge context builds with dynamic
  // behaviour.
  ctx.setDynamicState(BridgeContext.DYNAMIC)
  GVTBuilder().build(ctx, doc)
  return Document(doc!!)
}
