// Stand-in for the shaded Thrift runtime: the header of a list, read through Apache Thrift.
package im.getsocial.shaded.thrift.protocol;

public final class ListHeader {
  public final int size;

  public ListHeader(int size) {
    this.size = size;
  }
}
