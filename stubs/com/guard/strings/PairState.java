// Stand-in for the string-protection runtime (not served): the state of a pair decoding, which
// this stand-in never fills.
package com.guard.strings;

public class PairState {
  public int position;
  public char first;
  public char second;
  public int firstRow;
  public int firstColumn;
  public int secondRow;
  public int secondColumn;
}
