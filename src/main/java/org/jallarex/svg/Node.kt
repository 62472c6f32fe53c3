/*
 * Adds NodeList.get, which delegates to item, and Node.clear, which removes the first child until
 * none remain.
 */
package org.jallarex.svg

import org.w3c.dom.Node
import org.w3c.dom.NodeList

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@kotlin.internal.InlineOnly
inline fun NodeList.get(index: Int): Node? = this.item(index)

fun Node.clear() {
  while (hasChildNodes())
    removeChild(firstChild!!)
}
