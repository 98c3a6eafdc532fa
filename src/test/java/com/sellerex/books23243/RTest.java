/*
 * Reads every nested class of R by reflection and checks their static int fields: each id's top
 * byte is 0x7f, no id repeats, and each nested class uses exactly one type byte that no other
 * class shares.
 */
package com.sellerex.books23243;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** Checks that every resource id can be told apart by type and name. */
public class RTest {

  @Test
  public void idsLieInTheAppPackageWithOneTypeByteEachType() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytesOfType = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        // For example, 0x7f020001 >>> 24 gives 0x7f.
        assertEquals(name, 0x7f, id >>> 24);
        assertTrue(name + " repeats an id", ids.add(id));
        // Bits 16 to 23 form the type byte, so 0x7f020001 gives 0x02.
        typeBytesOfType.add(id >> 16 & 0xff);
      }
      assertEquals(type.getSimpleName(), 1, typeBytesOfType.size());
      // The set holds one byte, so addAll is false only when another class already used it.
      assertTrue(type.getSimpleName(), typeBytes.addAll(typeBytesOfType));
    }
    assertEquals(8, typeBytes.size());
  }
}
