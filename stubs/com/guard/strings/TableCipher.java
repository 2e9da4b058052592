// Stand-in for the string-protection runtime (not served). It decodes nothing: every protected
// string comes out empty.
package com.guard.strings;

public class TableCipher {
  public int position;
  public int count;
  public char current;
  public char previous;

  /** The length of the table string to decode: none, as nothing is decoded. */
  public static int h(int seed, int shift) {
    return 0;
  }
}
