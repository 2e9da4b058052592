// Stand-in for the string-protection runtime (not served). It decodes nothing: every protected
// string comes out empty.
package com.guard.strings;

public class CharCipher {
  public int index;
  public int offset;

  /** Returns the four-char header alone, so nothing follows it to decode. */
  public static char[] prepare(long key, char[] encoded, int length) {
    return new char[4];
  }
}
