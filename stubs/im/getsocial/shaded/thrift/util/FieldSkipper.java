// Stand-in for the shaded Thrift runtime: skips a value of any type by handing on to Apache Thrift.
package im.getsocial.shaded.thrift.util;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

public final class FieldSkipper {
  private FieldSkipper() {
  }

  // A struct, list or map is consumed whole, so the next read starts just past it. A struct's
  // header has already begun it in the protocol, so its fields are skipped there up to its stop.
  public static void skip(StructProtocol protocol, byte type) {
    if (type == TType.STRUCT) {
      for (FieldHeader field = protocol.readFieldBegin(); field.typeId != TType.STOP; field = protocol.readFieldBegin()) {
        skip(protocol, field.typeId);
      }
      return;
    }
    try {
      TProtocolUtil.skip(protocol.thrift, type);
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }
}
