/*
 * Runs main end to end on files in a temporary directory: one case feeds a small SVG, captures
 * standard output, and checks the printed input and the rectangle document written to the output
 * path; the other expects IOException for a missing input and no output file.
 */
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.PrintStream
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse

class SVGLoaderTest {
  private val dir = Files.createTempDirectory("svgloader").toFile()

  @Test
  fun printsInputAndWritesRectangleDocument() {
    val input = File(dir, "in.svg")
    input.writeText("""<svg xmlns="http://www.w3.org/2000/svg" width="50" height="60"><circle id="dot" cx="5" cy="6" r="4"/></svg>""")
    val output = File(dir, "out.svg")
    val printed = ByteArrayOutputStream()
    val stdout = System.out
    // Restoring System.out in finally keeps later output out of this buffer even when main throws.
    System.setOut(PrintStream(printed, true))
    try {
      main(arrayOf(input.path, output.path))
    } finally {
      System.setOut(stdout)
    }
    assertContains(printed.toString(), Regex("""<circle[^>]*id="dot""""))
    val written = output.readText()
    assertContains(written, Regex("""<svg[^>]*width="400"[^>]*height="450""""))
    for (attribute in listOf("""fill="red"""", """x="10"""", """y="20"""", """width="100"""", """height="50""""))
      assertContains(written, Regex("""<rect[^>]*$attribute"""))
  }

  @Test
  fun missingInputWritesNothing() {
    val output = File(dir, "out.svg")
    assertFailsWith<IOException> { main(arrayOf(File(dir, "missing.svg").path, output.path)) }
    assertFalse(output.exists())
  }
}
