/*
 * Links a modifier node's bounds callback into a registry through the next field, either in a
 * per-index chain of entries or in the registry's head list. draw builds relative bounds for the
 * node when its layout is placed and hands them to the sink. When the node's coordinator is not
 * the outer one, draw first converts the corners into the outer coordinator's space. unlink
 * detaches the node from whichever list holds it. When the node was the last one for its index and
 * the layout is attached, unlink also clears flag bits on the layout's rectangle entry.
 */
package unnamed;

public final class TreeNode {
   public final CallbackRegistry owner;
   public final int index;
   public final ModifierNode node;
   public final BoundsCallback sink;
   public TreeNode next;
   public long lastUpdate;
   public long baseX;
   public long baseY;

   public final void draw(long topLeft, long bottomRight, long offset, long screenOffset, float[] matrix) {
      long viewport = this.owner.viewport;
      ModifierNode node = this.node;
      Coordinator coordinator = NodeLookup.coordinator(node, 2);
      LayoutElement layout = NodeLookup.layoutNode(node);
      boolean placed = layout.isPlaced();
      NodeChainInfo nodes = layout.nodes;
      RelativeBounds bounds;
      if (!placed) {
         bounds = null;
      } else if (nodes.outerCoordinator != coordinator) {
         // Translate the position into the outer coordinator's space and add the coordinator's size.
         long x = Float.floatToRawIntBits((int) (topLeft >> 32));
         // The integer corner is converted to floats and packed as raw float bits, x high and y
         // low, for localPositionOf. The rounded result plus the coordinator's size gives the
         // bottom-right corner.
         long position = Float.floatToRawIntBits((int) (topLeft & 0xffffffffL)) & 0xffffffffL | x << 32;
         long size = coordinator.size;
         Coordinator outer = nodes.outerCoordinator;
         long local = Offsets.round(outer.localPositionOf(coordinator, position));
         bounds = new RelativeBounds(local,
                 0xffffffffL & (int) (local & 0xffffffffL) + (int) (size & 0xffffffffL)
                 | (long) ((int) (local >> 32) + (int) (size >> 32)) << 32, offset, screenOffset, viewport, matrix, node);
      } else {
         bounds = new RelativeBounds(topLeft, bottomRight, offset, screenOffset, viewport, matrix, node);
      }

      // An unplaced layout reports no bounds.
      if (bounds == null) {
         return;
      }

      this.sink.onBounds(bounds);
   }

   public final void unlink() {
      CallbackRegistry owner = this.owner;
      IntKeyedMap entries = owner.entries;
      int key = this.index;
      TreeNode head = (TreeNode) entries.get(key);
      found: {
         if (head != null) {
            // The current head is written back into its slot before the chain is searched. If this
            // node is found later in the chain, it is spliced out.
            if (head != this) {
               int slot = entries.slotFor(key);
               Object[] values = entries.values;
               entries.keys[slot] = key;
               values[slot] = head;

               while (true) {
                  TreeNode following = head.next;
                  if (following == null) {
                     break found;
                  }

                  if (following == this) {
                     head.next = this.next;
                     this.next = null;
                     return;
                  }

                  head = following;
               }
            }

            // This node heads the chain: its successor becomes the new head, or the key is removed
            // when no successor exists.
            TreeNode following = this.next;
            this.next = null;
            if (following != null) {
               int slot = entries.slotFor(key);
               Object[] values = entries.values;
               entries.keys[slot] = key;
               values[slot] = following;
               return;
            }

            entries.remove(key);
            LayoutElement layout = NodeLookup.layoutNode(this.node.node);
            if (layout.isAttached()) {
               RectRegistry rectManager = ((ComposeHostView) Owners.requireOwner(layout)).getRectManager();
               if (layout.rectIndex != -4) {
                  ExpressionParser rects = rectManager.rects;
                  // Once the index has no nodes left, bits 63 and 60 of the layout's rectangle
                  // metadata word are cleared.
                  int rectIndex = rectManager.indexOf(layout);
                  ((long[]) rects.store)[rectIndex + 2] &= 0x6fffffffffffffffL;
                  return;
               }
            }

            return;
         }
      }

      // Reached when no chain for this index holds the node, so the registry's head list is
      // scanned instead.
      TreeNode current = owner.head;
      if (current == this) {
         owner.head = current.next;
         this.next = null;
         return;
      }

      TreeNode following = current != null ? current.next : null;

      while (true) {
         TreeNode previous = current;
         current = following;
         if (current == null) {
            break;
         }

         if (current == this) {
            if (previous != null) {
               previous.next = current.next;
            }

            this.next = null;
            return;
         }

         following = current.next;
      }
   }

   public TreeNode(CallbackRegistry owner, int index, ModifierNode node, BoundsCallback sink) {
      this.owner = owner;
      this.index = index;
      this.node = node;
      this.sink = sink;
      this.lastUpdate = Long.MIN_VALUE;
   }
}
