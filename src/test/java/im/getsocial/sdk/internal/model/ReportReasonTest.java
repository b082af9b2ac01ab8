/*
 * Checks that findByValue maps 0 to SPAM and 1 to INAPPROPRIATE_CONTENT, and gives null rather
 * than throwing for 2 and -1.
 */
package im.getsocial.sdk.internal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ReportReasonTest {
  @Test
  public void findByValueKnowsZeroAndOneOnly() {
    assertEquals(ReportReason.SPAM, ReportReason.findByValue(0));
    assertEquals(ReportReason.INAPPROPRIATE_CONTENT, ReportReason.findByValue(1));
    assertNull(ReportReason.findByValue(2));
    assertNull(ReportReason.findByValue(-1));
  }
}
