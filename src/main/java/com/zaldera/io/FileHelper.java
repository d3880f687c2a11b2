/*
 * Reads the resource behind a URL either as one string or as a list of lines, defaulting to UTF-8.
 * The line readers can stop early at the first line a caller's predicate accepts.
 */
package com.zaldera.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class FileHelper {

  private FileHelper() {
  }

  public static String readContent(URL url) throws IOException {

    return readContent(url, StandardCharsets.UTF_8);
  }

  public static String readContent(URL url, Charset charset) throws IOException {

    // Try-with-resources closes the stream, and the whole content is held in memory before
    // decoding.
    try (InputStream in = url.openStream()) {

      return new String(in.readAllBytes(), charset);
    }
  }

  public static List<String> readLines(URL url, Charset charset) throws IOException {

    // The predicate never matches, so every line is read.
    return readLines(url, charset, line -> false);
  }

  public static List<String> readLines(URL url, Predicate<String> dealLine) throws IOException {

    return readLines(url, StandardCharsets.UTF_8, dealLine);
  }

  public static List<String> readLines(URL url) throws IOException {

    return readLines(url, StandardCharsets.UTF_8, line -> false);
  }

  /**
   * The predicate is a stop condition: reading ends at the first line it accepts, and that line is
   * left out. For lines "a", "END", "b" and line -> line.equals("END"), the result is ["a"].
   * readLine strips the line terminators.
   */
  public static List<String> readLines(URL url, Charset charset, Predicate<String> dealLine) throws IOException {

    List<String> result = new ArrayList<>();

    try (InputStream in = url.openStream();
         BufferedReader reader = new BufferedReader(
                 new InputStreamReader(in, charset))
    ) {
      String line;

      while ((line = reader.readLine()) != null) {
        boolean isDeal = dealLine.test(line);

        if (isDeal) {
          break;
        }

        result.add(line);
      }
    }

    return result;
  }
}
