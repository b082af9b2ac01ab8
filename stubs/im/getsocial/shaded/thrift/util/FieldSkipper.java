// Stand-in for the shaded Thrift runtime: skips a value of any type by handing on to Apache Thrift.
package im.getsocial.shaded.thrift.util;

import im.getsocial.shaded.thrift.protocol.StructProtocol;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;

public final class FieldSkipper {
  private FieldSkipper() {
  }

  // A struct, list or map is consumed whole, so the next read starts just past it.
  public static void skip(StructProtocol protocol, byte type) {
    try {
      TProtocolUtil.skip(protocol.thrift, type);
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }
}
