/*
 * Keeps a synchronized singly linked FIFO of Message2 nodes, chained through their next fields,
 * with head and tail either both null or both set.
 */
package com.fenvovan.predict;

public final class NodeQueue {
   public Message2 head;
   public Message2 tail;


   public final synchronized Message2 dequeue() {
      Message2 first = this.head;
      if(first != null) {
         Message2 next = first.next;
         this.head = next;
         // Taking the last node also clears tail so the empty state stays consistent.
         if(next == null) {
            this.tail = null;
         }
      }

      return first;
   }


   public final synchronized void enqueue(Message2 message) {
      label22: {
         label21: {
            Message2 last = this.tail;
            if(last != null) {
               last.next = message;
               this.tail = message;
            } else {
               if(this.head != null) {
                  throw new IllegalStateException("Head present, but no tail");
               }

               this.tail = message;
               this.head = message;
               break label21;
            }

            // Both append paths wake every thread waiting on this queue.
            this.notifyAll();
            break label22;
         }

         this.notifyAll();
      }

   }
}
