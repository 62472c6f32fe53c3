package org.jallarex.svg

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import org.apache.batik.anim.dom.SVGGraphicsElement

class DocumentTest {
  private val svgNS = "http://www.w3.org/2000/svg"

  /**
   * Flattens the bounding box into x, y, width, height so one assertEquals compares all four.
   */
  private fun SVGGraphicsElement.box() =
    getBBox(BoundingBoxOptions()).let { listOf(it.x, it.y, it.width, it.height) }

  @Test
  fun parsedMarkupHasLiveGeometry() {
    val doc = """<svg xmlns="$svgNS" width="200" height="150">
      <rect x="10" y="20" width="30" height="40"/>
      <g><rect x="5" y="6" width="10" height="10"/><circle cx="50" cy="60" r="10"/></g>
    </svg>""".toDocument()
    val root = doc.rootElement!!
    assertEquals("svg", root.localName)
    assertEquals("200", root.getAttribute("width"))
    assertEquals("150", root.getAttribute("height"))
    val rect = root.getElementsByTagName("rect").get(0) as SVGGraphicsElement
    assertEquals(listOf(10f, 20f, 30f, 40f), rect.box())
    val group = root.getElementsByTagName("g").get(0) as SVGGraphicsElement
    // The group box is the union of its children: rect spans 5..15 by 6..16, circle 40..60 by
    // 50..70, giving width 60-5=55 and height 70-6=64.
    assertEquals(listOf(5f, 6f, 55f, 64f), group.box())
  }

  @Test
  fun newDocumentMakesElements() {
    val doc = Document(true)
    val root = doc.rootElement!!
    assertEquals("svg", root.localName)
    assertFalse(root.hasChildNodes())
    assertEquals(svgNS, doc.createElementNS(svgNS, "rect").namespaceURI)
    val foo = doc.createElement("foo")
    assertEquals("foo", foo.nodeName)
    assertNull(foo.namespaceURI)
  }

  @Test
  fun clearEmptiesNodeAndGetIndexesList() {
    val doc = Document(true)
    val root = doc.rootElement!!
    val second = doc.createElementNS(svgNS, "circle")
    root.appendChild(doc.createElementNS(svgNS, "rect"))
    root.appendChild(second)
    root.appendChild(doc.createElementNS(svgNS, "g"))
    assertSame(second, root.childNodes.get(1))
    // With three children, index 3 is past the end and yields null rather than throwing.
    assertNull(root.childNodes.get(3))
    root.clear()
    assertFalse(root.hasChildNodes())
    assertNull(root.childNodes.get(0))
  }
}
