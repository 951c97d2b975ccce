/*
 * Walks a MapData by slot index and, depending on kind, yields a MapEntry view, the key, or the
 * value at each slot below map.length. Each next call reads the position from inherited field e,
 * throws NoSuchElementException once it reaches the length, then stores the following position in
 * e and the index just returned in f.
 */
package app.iterators;

import androidx.core.view.b0_2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.markers.MutableEntryMarker;

public final class MapIterator extends b0_2 implements Iterator, MutableEntryMarker {
   // 0 yields entries, 1 yields keys, any other value yields values.
   public final int kind;

   /**
    * All three branches make the same o4_2.q call on map; they differ only in returning or
    * breaking.
    */
   public MapIterator(MapData map, int kind) {
      super(map);
      this.kind = kind;
      switch(kind) {
      case 0:
         o4_2.q(map, "map");
         return;
      case 1:
         o4_2.q(map, "map");
         break;
      default:
         o4_2.q(map, "map");
      }

   }

   @Override
   public final Object next() {
      Object result;
      int index;
      MapData map;
      switch(this.kind) {
      case 0:
         this.a();
         // Example: with length 3, position 2 returns slot 2 and moves e to 3; the next call then
         // throws.
         index = this.e;
         map = (MapData)this.h;
         if (index >= map.length) {
            throw new NoSuchElementException();
         } else {
            this.e = index + 1;
            this.f = index;
            result = new MapEntry((MapData)this.h, index);
            this.e();
            return result;
         }
      case 1:
         this.a();
         index = this.e;
         map = (MapData)this.h;
         if (index >= map.length) {
            throw new NoSuchElementException();
         } else {
            this.e = index + 1;
            this.f = index;
            result = map.keysArray[index];
            this.e();
            return result;
         }
      default:
         this.a();
         index = this.e;
         map = (MapData)this.h;
         if (index >= map.length) {
            throw new NoSuchElementException();
         } else {
            this.e = index + 1;
            this.f = index;
            Object[] values = map.valuesArray;
            o4_2.m(values);
            result = values[this.f];
            this.e();
            return result;
         }
      }
   }
}
