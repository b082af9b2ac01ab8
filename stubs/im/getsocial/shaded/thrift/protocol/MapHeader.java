// Stand-in for the shaded Thrift runtime: the header of a map, read through Apache Thrift.
package im.getsocial.shaded.thrift.protocol;

public final class MapHeader {
  public final int size;

  public MapHeader(int size) {
    this.size = size;
  }
}
