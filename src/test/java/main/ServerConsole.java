/*
 * Each instance clears plugins/ and starts a StandInServer that prints into an in-memory buffer.
 * type feeds lines to it as console input and returns only the output those lines produced.
 */
package main;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

import standin.StandInServer;

/**
 * The stand-in server started on a new plugins/ folder (tests run in target/), typed into as on its
 * console.
 */
public class ServerConsole
{
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  /**
   * The autoflush flag makes every print land in bytes before type reads it.
   */
  private final StandInServer server = new StandInServer(new PrintStream(bytes, true, StandardCharsets.UTF_8));

  public ServerConsole() throws Exception
  {
    // A missing plugins/ folder, as on a first run, throws NoSuchFileException, which is caught
    // and ignored.
    try (Stream<java.nio.file.Path> files = Files.walk(new File("plugins").toPath()))
    {
      // Reverse order deletes children before their folder, because File.delete does not remove a
      // folder that still has entries.
      files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
    }
    catch (java.nio.file.NoSuchFileException e)
    {
    }
    server.start(new File("plugins"));
  }

  /**
   * Types the lines and returns what the server printed for them.
   */
  public String type(String... lines) throws Exception
  {
    // Clears the buffer so the result holds only this call's output.
    bytes.reset();
    server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
    return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
  }

  public static void assertHas(String output, String... expected)
  {
    for (String line : expected)
    {
      // The newline means each expected piece must end a line, though it may start mid-line and
      // span several lines.
      assertTrue("missing: " + line + "\nin:\n" + output, output.contains(line + "\n"));
    }
  }
}
