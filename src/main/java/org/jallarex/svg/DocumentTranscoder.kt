/*
 * Captures the user agent that PrintTranscoder creates; userAgent stays null until createUserAgent
 * runs.
 */
package org.jallarex.svg

import org.apache.batik.bridge.UserAgent
import org.apache.batik.transcoder.print.PrintTranscoder

class DocumentTranscoder : PrintTranscoder() {
  var userAgent: UserAgent? = null

  override fun createUserAgent(): UserAgent {
    userAgent = super.createUserAgent()
    return userAgent!!
  }
}
