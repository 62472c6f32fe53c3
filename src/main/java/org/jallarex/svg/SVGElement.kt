/*
 * Gives SVGGraphicsElement a getBBox overload taking BoundingBoxOptions, which returns Batik's
 * plain getBBox result.
 */
package org.jallarex.svg

import org.apache.batik.anim.dom.SVGGraphicsElement
import org.w3c.dom.svg.SVGRect

fun SVGGraphicsElement.getBBox(options: BoundingBoxOptions): SVGRect {
  return getBBox()
}
