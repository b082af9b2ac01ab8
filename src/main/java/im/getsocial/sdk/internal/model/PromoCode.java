/*
 * Describes a promo code in nullable fields: identifiers, a creator, custom string data, claim
 * limits and counts, a validity window, a creation time and four boolean switches. write encodes
 * each non-null field under a fixed id and wire type and ends with a stop marker. read walks field
 * headers until type 0, dispatches on the id, checks the type and decodes into a fresh instance.
 * The nested creator goes through UserReference.write and UserReference.read, and customData is
 * encoded inline as a string-to-string map. equals and hashCode use the same fourteen fields.
 */
package im.getsocial.sdk.internal.model;

import java.util.HashMap;
import java.util.Map;

public final class PromoCode {

  public String id;
  public String appId;
  /**
   * Written as field 3 with type 12, and null when that field is absent.
   */
  public UserReference creator;
  public String code;
  /**
   * Encoded inline as field 5 with string keys and values. On read, a duplicate key keeps its last
   * value, so the map can end up smaller than the count in the header.
   */
  public Map<String,String> customData;
  /**
   * Boxed types let null mean absent, which is distinct from 0. Only non-null values are unboxed
   * and written.
   */
  public Integer maxClaims;
  public Integer numClaims;
  /**
   * The three Long fields travel as i64. Their unit is not fixed by this code; it is whatever the
   * sender puts in.
   */
  public Long validFrom;
  public Long validUntil;
  public Long createdAt;
  /**
   * With Boolean, false is a set value that gets written as field data, while null writes nothing.
   */
  public Boolean makeFriends;
  public Boolean makeReferrer;
  public Boolean enabled;
  public Boolean claimable;

  @Override
  public final boolean equals(java.lang.Object toCompare) {
    if (this == toCompare) {
      return true;
    }
    if (toCompare == null) {
      return false;
    }
    if (!(toCompare instanceof PromoCode)) {
      return false;
    }
    PromoCode from = (PromoCode) toCompare;
    // customData is compared with Map.equals, which ignores entry order. creator is compared
    // through UserReference.equals, so nested values must match field by field.
    return
        (
          (id == from.id || id != null && id.equals(from.id)) &&
          (appId == from.appId || appId != null && appId.equals(from.appId)) &&
          (creator == from.creator || creator != null && creator.equals(from.creator)) &&
          (code == from.code || code != null && code.equals(from.code)) &&
          (customData == from.customData || customData != null && customData.equals(from.customData)) &&
          (maxClaims == from.maxClaims || maxClaims != null && maxClaims.equals(from.maxClaims)) &&
          (numClaims == from.numClaims || numClaims != null && numClaims.equals(from.numClaims)) &&
          (validFrom == from.validFrom || validFrom != null && validFrom.equals(from.validFrom)) &&
          (validUntil == from.validUntil || validUntil != null && validUntil.equals(from.validUntil)) &&
          (createdAt == from.createdAt || createdAt != null && createdAt.equals(from.createdAt)) &&
          (makeFriends == from.makeFriends || makeFriends != null && makeFriends.equals(from.makeFriends)) &&
          (makeReferrer == from.makeReferrer || makeReferrer != null && makeReferrer.equals(from.makeReferrer)) &&
          (enabled == from.enabled || enabled != null && enabled.equals(from.enabled)) &&
          (claimable == from.claimable || claimable != null && claimable.equals(from.claimable))
        );
  }

  // FNV-style combination of the field hashes
  @Override
  public final int hashCode() {
    int hashCode = 0x1000193;
    hashCode ^= (id == null) ? 0 : id.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (appId == null) ? 0 : appId.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (creator == null) ? 0 : creator.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (code == null) ? 0 : code.hashCode();
    hashCode *= -2128831035;
    // Map.hashCode sums the entry hashes, so two maps with the same entries hash alike whatever
    // their iteration order.
    hashCode ^= (customData == null) ? 0 : customData.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (maxClaims == null) ? 0 : maxClaims.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (numClaims == null) ? 0 : numClaims.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (validFrom == null) ? 0 : validFrom.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (validUntil == null) ? 0 : validUntil.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (createdAt == null) ? 0 : createdAt.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (makeFriends == null) ? 0 : makeFriends.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (makeReferrer == null) ? 0 : makeReferrer.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (enabled == null) ? 0 : enabled.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (claimable == null) ? 0 : claimable.hashCode();
    hashCode *= -2128831035;
    return hashCode;
  }

  @Override
  public final String toString() {
    return "THPromoCode{"
      + "id=" + id
      + ", appId=" + appId
      + ", creator=" + creator
      + ", code=" + code
      + ", customData=" + customData
      + ", maxClaims=" + maxClaims
      + ", numClaims=" + numClaims
      + ", validFrom=" + validFrom
      + ", validUntil=" + validUntil
      + ", createdAt=" + createdAt
      + ", makeFriends=" + makeFriends
      + ", makeReferrer=" + makeReferrer
      + ", enabled=" + enabled
      + ", claimable=" + claimable
      + '}';
  }

  // Writes only the fields that are set; types: 2 bool, 8 i32, 10 i64, 11 string, 12 struct, 13 map
  public static void write(im.getsocial.shaded.thrift.protocol.StructProtocol _oprot, PromoCode struct) {
    if (struct.id != null) {
      _oprot.writeFieldBegin(1, (byte) 11);
      _oprot.writeString(struct.id);
    }
    if (struct.appId != null) {
      _oprot.writeFieldBegin(2, (byte) 11);
      _oprot.writeString(struct.appId);
    }
    if (struct.creator != null) {
      _oprot.writeFieldBegin(3, (byte) 12);
      UserReference.write(_oprot, struct.creator);
    }
    if (struct.code != null) {
      _oprot.writeFieldBegin(4, (byte) 11);
      _oprot.writeString(struct.code);
    }
    if (struct.customData != null) {
      _oprot.writeFieldBegin(5, (byte) 13);
      {
        // The count comes from size() before iterating. The loop then writes that many pairs, each
        // a key followed by its value.
        _oprot.writeMapBegin((byte) 11, (byte) 11, struct.customData.size());
        // Entry order follows the map's own iteration order, which for a HashMap is unspecified.
        // The same data may therefore encode its entries in a different order.
        for (Map.Entry<String, String> entry : struct.customData.entrySet())        {
          String key = entry.getKey();
          String value = entry.getValue();
          _oprot.writeString(key);
          _oprot.writeString(value);
        }
      }
    }
    if (struct.maxClaims != null) {
      _oprot.writeFieldBegin(6, (byte) 8);
      // writeI32 takes the unboxed int, and the null check above keeps that unboxing from
      // throwing.
      _oprot.writeI32(struct.maxClaims);
    }
    if (struct.numClaims != null) {
      _oprot.writeFieldBegin(7, (byte) 8);
      _oprot.writeI32(struct.numClaims);
    }
    if (struct.validFrom != null) {
      _oprot.writeFieldBegin(8, (byte) 10);
      _oprot.writeI64(struct.validFrom);
    }
    if (struct.validUntil != null) {
      _oprot.writeFieldBegin(9, (byte) 10);
      _oprot.writeI64(struct.validUntil);
    }
    if (struct.createdAt != null) {
      _oprot.writeFieldBegin(10, (byte) 10);
      _oprot.writeI64(struct.createdAt);
    }
    if (struct.makeFriends != null) {
      _oprot.writeFieldBegin(11, (byte) 2);
      _oprot.writeBool(struct.makeFriends);
    }
    if (struct.makeReferrer != null) {
      _oprot.writeFieldBegin(12, (byte) 2);
      _oprot.writeBool(struct.makeReferrer);
    }
    if (struct.enabled != null) {
      _oprot.writeFieldBegin(13, (byte) 2);
      _oprot.writeBool(struct.enabled);
    }
    if (struct.claimable != null) {
      _oprot.writeFieldBegin(14, (byte) 2);
      _oprot.writeBool(struct.claimable);
    }
    // Closes the struct. The fields above go out in id order 1 to 14, while read accepts them in
    // any order.
    _oprot.writeFieldStop();
  }

  // Reads fields until the stop field; unknown or mistyped fields are skipped
  public static PromoCode read(im.getsocial.shaded.thrift.protocol.StructProtocol _iprot) {
    PromoCode struct = new PromoCode();
    while (true) {
      im.getsocial.shaded.thrift.protocol.FieldHeader schemeField;
      schemeField = _iprot.readFieldBegin();
      // Type 0 ends the struct. Every other header is consumed by one case below, either decoded
      // or skipped, so the stream stays aligned for the next header.
      if (schemeField.typeId == 0) {
        break;
      }
      switch (schemeField.fieldId) {
        case 1:
          if (schemeField.typeId == 11) {
            struct.id = _iprot.readString();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 2:
          if (schemeField.typeId == 11) {
            struct.appId = _iprot.readString();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 3:
          if (schemeField.typeId == 12) {
            // The creator is decoded recursively, and UserReference.read consumes input up to its
            // own stop marker before control returns here.
            struct.creator = UserReference.read(_iprot);
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 4:
          if (schemeField.typeId == 11) {
            struct.code = _iprot.readString();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 5:
          if (schemeField.typeId == 13) {
            {
              // The key and value types in the header are not checked; each entry is read as two
              // strings.
              im.getsocial.shaded.thrift.protocol.MapHeader mapHeader = _iprot.readMapBegin();
              // A repeated field 5 replaces the whole map rather than merging into it.
              struct.customData = new HashMap<String,String>(mapHeader.size);
              for (int i = 0; i < mapHeader.size; i++)
              {
                String key;
                String value;
                key = _iprot.readString();
                value = _iprot.readString();
                struct.customData.put(key, value);
              }
            }
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 6:
          if (schemeField.typeId == 8) {
            // readI32 is autoboxed into an Integer. A value sent as i64 instead falls into the
            // skip branch, and maxClaims stays null.
            struct.maxClaims = _iprot.readI32();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 7:
          if (schemeField.typeId == 8) {
            // Nothing here ties numClaims to maxClaims; the reader stores whatever counts arrive.
            struct.numClaims = _iprot.readI32();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 8:
          if (schemeField.typeId == 10) {
            struct.validFrom = _iprot.readI64();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 9:
          if (schemeField.typeId == 10) {
            struct.validUntil = _iprot.readI64();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 10:
          if (schemeField.typeId == 10) {
            struct.createdAt = _iprot.readI64();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 11:
          if (schemeField.typeId == 2) {
            // Each boolean field accepts only type 2. Anything else is skipped and leaves the
            // field null, not false.
            struct.makeFriends = _iprot.readBool();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 12:
          if (schemeField.typeId == 2) {
            struct.makeReferrer = _iprot.readBool();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 13:
          if (schemeField.typeId == 2) {
            struct.enabled = _iprot.readBool();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 14:
          if (schemeField.typeId == 2) {
            struct.claimable = _iprot.readBool();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        default:
          // Ids above 14 are skipped by their type, so a sender can add fields without breaking
          // this reader.
          im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          break;
      }
    }
    // No field is required. Any subset, including none, yields an instance.
    return struct;
  }

}
