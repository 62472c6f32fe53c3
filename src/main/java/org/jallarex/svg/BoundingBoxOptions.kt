package org.jallarex.svg

/**
 * Options to configure the calculation of the [SVGLocatable.getBBox] method
 *
 */
data class BoundingBoxOptions(
  /**
   * Whether to take the object fill into account when measuring the bounding box.
   */
  var fill: Boolean? = true,
  /**
   * Whether to take the object stroke into account when measuring the bounding box.
   */
  var stroke: Boolean? = false,

  /**
   * Whether to take markers into account when measuring the bounding box.
   */
  var markers: Boolean? = false,
  /**
   * Whether to apply clipping before measuring the bounding box.
   */
  var clipped: Boolean? = false
)
