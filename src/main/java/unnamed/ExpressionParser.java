/*
 * Holds one of several unrelated structures behind shared store, position and context fields, and
 * kind records which constructor built it. The token constructors make it a recursive-descent
 * calculator parser: store is the token list, position is the read cursor and context is the
 * settings pair. Integer mode descends through parseBitwise, parseShift, parseSum, parseProduct
 * and parsePrimary, truncating each step through normalize. Decimal mode descends through
 * parseExpression, parseTerm and parseFactor and builds an Expr tree. The other constructors use
 * the fields as an interval vector with a cached lookup, a key-to-index map for a range, or packed
 * long rectangle entries with a matching traversal stack.
 */
package unnamed;

import android.view.MotionEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExpressionParser {
   /**
    * Meaning depends on the constructor: a token list, an interval vector, a key-to-index map, the
    * packed rectangle array or a list of changes.
    */
   public Object store;
   /**
    * Token cursor for the parsers, item count for the interval vector, first absolute index for
    * the range map, or next free slot in the rectangle array.
    */
   public int position;
   /**
    * Settings pair for the parsers, last interval found by segmentAt, key array for the range map,
    * or traversal stack for the rectangle array.
    */
   public Object context;
   public final int kind;

   /**
    * Collects the keys of items range.first through range.last, clipped to the item count, into an
    * index map and into the context array offset by first. For example, a range of 5 to 20 over 12
    * items gives last 11, a seven-slot array and position 5. A clip that leaves nothing stores the
    * shared empty map and a zero-length array.
    */
   public ExpressionParser(IndexRange range, IntervalContent content) {
      this.kind = 3;
      ExpressionParser intervals = content.intervals;
      int first = range.first;
      if (first < 0) {
         Failures.argumentError("negative nearestRange.first");
      }

      int last = Math.min(range.last, intervals.position - 1);
      if (last < first) {
         this.store = ObjectIndexMaps.empty;
         this.context = new Object[0];
         this.position = 0;
      } else {
         int size = last - first + 1;
         this.context = new Object[size];
         this.position = first;
         ObjectIndexMap map = new ObjectIndexMap(size);
         ItemVector vector = (ItemVector) intervals.store;
         if (first < 0 || first >= intervals.position) {
            StringBuilder message = new StringBuilder("Index ");
            message.append(first);
            message.append(", size ");
            message.append(intervals.position);
            Failures.indexError(message.toString());
         }

         if (last < 0 || last >= intervals.position) {
            StringBuilder message = new StringBuilder("Index ");
            message.append(last);
            message.append(", size ");
            message.append(intervals.position);
            Failures.indexError(message.toString());
         }

         if (last < first) {
            StringBuilder message = new StringBuilder("toIndex (");
            message.append(last);
            message.append(") should be not smaller than fromIndex (");
            message.append(first);
            message.append(")");
            Failures.rangeError(message.toString());
         }

         // Starts at the interval holding first. The variable start then advances by each
         // interval's size, so the walk treats intervals as contiguous and stops at the first one
         // that begins after last.
         int index = IntervalSearch.find(first, vector);
         int start = ((Interval) vector.content[index]).startIndex;

         while (start <= last) {
            Interval interval = (Interval) vector.content[index];
            KeyProvider keys = (KeyProvider) interval.value.key;
            int intervalStart = interval.startIndex;
            // Clips the interval to the requested range. Each key is read by its offset inside the
            // interval and recorded twice: in the map with its absolute index, and in the array at
            // its offset from first.
            int from = Math.max(first, intervalStart);
            int to = Math.min(last, interval.size + intervalStart - 1);
            if (from <= to) {
               while (true) {
                  Object key = keys.keyAt(from - intervalStart);
                  map.put(from, key);
                  ((Object[]) this.context)[from - this.position] = key;
                  if (from == to) {
                     break;
                  }

                  ++from;
               }
            }

            start += interval.size;
            ++index;
         }

         this.store = map;
      }
   }

   /**
    * Left-associative addition and subtraction over parseProduct, with each partial result
    * truncated to the word. For example, 3 - 2 - 1 evaluates as (3 - 2) - 1, which is 0.
    */
   public long parseSum() {
      long result = this.parseProduct();

      while (true) {
         Token token = this.peekToken();
         if (token == Operator.Plus) {
            this.position++;
            result = this.normalize(this.parseProduct() + result);
            continue;
         }

         if (token != Operator.Minus) {
            return result;
         }

         this.position++;
         result = this.normalize(result - this.parseProduct());
      }
   }

   /**
    * Returns the interval covering index among position items. It reuses the interval cached in
    * context when its half-open range, startIndex up to startIndex + size, contains index.
    * Otherwise it searches the vector and caches the result for the next call.
    */
   public Interval segmentAt(int index) {
      if (index < 0 || index >= this.position) {
         StringBuilder message = new StringBuilder("Index ");
         message.append(index);
         message.append(", size ");
         message.append(this.position);
         Failures.indexError(message.toString());
      }

      Interval cached = (Interval) this.context;
      if (cached != null) {
         int start = cached.startIndex;
         if (index < cached.size + start && start <= index) {
            return cached;
         }
      }

      ItemVector vector = (ItemVector) this.store;
      int found = IntervalSearch.find(index, vector);
      Interval interval = (Interval) vector.content[found];
      this.context = interval;
      return interval;
   }

   /**
    * Looks the key up in the map built by the range constructor and returns its absolute index, or
    * -1 when the key lies outside that range.
    */
   public int indexOf(Object key) {
      ObjectIndexMap map = (ObjectIndexMap) this.store;
      int slot = map.find(key);
      if (slot >= 0) {
         return map.values[slot];
      }

      return -1;
   }

   // Each entry takes three longs: top-left, bottom-right and a metadata word
   // (flags in bits 60-63, child count in bits 50-59, parent id in bits 25-49, id in bits 0-24).
   public int insertNode(int id, int left, int top, int right, int bottom, int parentId, int parentIndex, boolean bit61, boolean bit62, boolean bit63) {
      // Appends one entry at position and returns the entry's start index, keeping only the low 25
      // bits of the id. When the new end reaches the array length, store and context grow together
      // to the larger of double the length or the new end. For example, with length 6 and position
      // 3, the end is 6, so both arrays grow to 12.
      int nodeId = id & 0x1ffffff;
      long[] items = (long[]) this.store;
      int index = this.position;
      int end = index + 3;
      this.position = end;
      int length = items.length;
      if (length <= end) {
         int capacity = Math.max(length * 2, end);
         this.store = Arrays.copyOf(items, capacity);
         this.context = Arrays.copyOf((long[]) this.context, capacity);
      }

      long[] data = (long[]) this.store;
      // Each corner packs x in the high 32 bits and y in the low 32 bits. Masking y keeps a
      // negative value from spilling into the x half.
      data[index] = (long) left << 32 | top & 0xffffffffL;
      data[index + 1] = (long) right << 32 | bottom & 0xffffffffL;
      // Bits 61 to 63 come from the three flags, bit 60 is always set, and the count field in bits
      // 50 to 59 starts at zero.
      long flags = (long) (bit63 ? 1 : 0) << 63 | (long) (bit62 ? 1 : 0) << 62 | (long) (bit61 ? 1 : 0) << 61 | 0x1000000000000000L
              | (long) Math.min(0, 1023) << 50;
      int parent = parentId & 0x1ffffff;
      data[index + 2] = flags | (long) parent << 25 | id & 0x1ffffff;
      // A parent id of -1 marks a root, which has no parent entry to update.
      if (parentId == -1) {
         return index;
      }

      // -4 is the sentinel for a missing parent index. The id field of the entry at the given
      // parent index must also equal the given parent id.
      if (parentIndex == -4) {
         Assertions.fail("Inserted child " + nodeId + " without valid parent index");
      }

      int parentMeta = parentIndex + 2;
      long parentBits = data[parentMeta];
      if ((0x1ffffff & (int) parentBits) != parent) {
         Assertions.fail("Inserted child " + nodeId + " without valid parent index or parent " + parent + " not found");
      }

      // Overwrites the parent's count field with the distance in entries from the parent to this
      // newest child, capped at 1023. The mask clears only bits 50 to 59. For a parent at 3 and a
      // child at 12 the field becomes 3. updateIndices bounds its scan with this field, and the
      // value 1023 makes it scan to the end.
      int span = (index - parentIndex) / 3;
      data[parentMeta] = 0xf003ffffffffffffL & parentBits | (long) Math.min(span, 1023) << 50;
      return index;
   }

   /**
    * Left-associative multiplication, division and remainder over parsePrimary. When
    * CalcUtils.isImplicitOperand accepts the next token, that operand is multiplied in without
    * consuming an operator token.
    */
   public long parseProduct() {
      long result = this.parsePrimary();

      while (true) {
         Token token = this.peekToken();
         if (token == Operator.Times) {
            this.position++;
            result = this.normalize(this.parsePrimary() * result);
            continue;
         }

         if (token != Operator.Divide && token != Operator.Mod) {
            if (token != null && CalcUtils.isImplicitOperand(token)) {
               result = this.normalize(this.parsePrimary() * result);
               continue;
            }

            return result;
         }

         this.position++;
         long divisor = this.parsePrimary();
         // A zero divisor throws DivideByZero before any division is attempted.
         if (divisor == 0L) {
            throw new MathException(MathError.DivideByZero);
         }

         boolean remainder = token == Operator.Mod;
         IntegerFormat format = (IntegerFormat) ((EventSource) this.context).first;
         long value;
         // Signed formats use Java's truncating division, so -7 / 2 gives -3 and -7 mod 2 gives
         // -1. Unsigned formats mask both operands to the word and divide them as unsigned values.
         if (format.signed) {
            value = remainder ? result % divisor : result / divisor;
         } else {
            long dividend = result & format.mask();
            long unsignedDivisor = format.mask() & divisor;
            value = remainder ? Long.remainderUnsigned(dividend, unsignedDivisor) : Long.divideUnsigned(dividend, unsignedDivisor);
         }

         result = this.normalize(value);
      }
   }

   // Precedence from highest to lowest: AND, XOR, OR.
   public long parseBitwise() {
      // AND chains bind first, then XOR, then OR. Each XOR operand absorbs any AND chain that
      // follows it, and each OR operand absorbs following AND and XOR chains. For example, a | b ^
      // c & d becomes a | (b ^ (c & d)). Every step is truncated through normalize.
      long result = this.parseShift();
      while (true) {
         Token token = this.peekToken();
         if (token != Operator.And) {
            break;
         }

         this.position++;
         result = this.normalize(result & this.parseShift());
      }

      while (true) {
         Token token = this.peekToken();
         if (token != Operator.Xor) {
            break;
         }

         this.position++;
         long operand = this.parseShift();
         while (this.peekToken() == Operator.And) {
            this.position++;
            operand = this.normalize(operand & this.parseShift());
         }

         result = this.normalize(result ^ operand);
      }

      while (this.peekToken() == Operator.Or) {
         this.position++;
         long operand = this.parseShift();
         while (this.peekToken() == Operator.And) {
            this.position++;
            operand = this.normalize(operand & this.parseShift());
         }

         while (this.peekToken() == Operator.Xor) {
            this.position++;
            long inner = this.parseShift();
            while (this.peekToken() == Operator.And) {
               this.position++;
               inner = this.normalize(inner & this.parseShift());
            }

            operand = this.normalize(operand ^ inner);
         }

         result = this.normalize(result | operand);
      }

      return result;
   }

   /**
    * Decimal-mode entry point that builds a left-associative tree of additions and subtractions,
    * so 1 - 2 + 3 becomes (1 - 2) + 3.
    */
   public Expr parseExpression() {
      Expr left = this.parseTerm();

      while (true) {
         Token token = this.peekToken();
         if (token != Operator.Plus && token != Operator.Minus) {
            return left;
         }

         this.position++;
         Operator operator = (Operator) token;
         Expr right = this.parseTerm();
         left = new BinaryExpr(operator, left, right);
      }
   }

   /**
    * Builds multiplication and division nodes; this rule has no remainder. An implicit operand
    * after a factor becomes a Times node without any token being consumed.
    */
   public Expr parseTerm() {
      Expr left = this.parseFactor();

      while (true) {
         Token token = this.peekToken();
         if (token != Operator.Times && token != Operator.Divide) {
            if (token != null && CalcUtils.isImplicitOperand(token)) {
               Expr right = this.parseFactor();
               left = new BinaryExpr(Operator.Times, left, right);
               continue;
            }

            return left;
         }

         this.position++;
         Operator operator = (Operator) token;
         Expr right = this.parseFactor();
         left = new BinaryExpr(operator, left, right);
      }
   }

   /**
    * Parses one signed operand, its postfix operators and an optional power or root. A leading
    * minus wraps the whole following factor, so -2^2 becomes the negation of 2^2.
    */
   public Expr parseFactor() {
      Token token = this.peekToken();
      if (token == Operator.Minus) {
         this.position++;
         Expr operand = this.parseFactor();
         return new NegateExpr(operand);
      }

      if (token == Operator.Plus) {
         this.position++;
         return this.parseFactor();
      }

      // A null token means the input ended where an operand was required.
      Token current = this.peekToken();
      if (current == null) {
         throw new MathException(MathError.Incomplete);
      }

      boolean isDigit = current instanceof DigitToken;
      Expr result;
      // Gathers ASCII digits and at most one decimal point. A literal with no digits gets a 0
      // appended, so a lone point becomes ".0" for BigDecimal.
      if (isDigit || current.equals(DecimalPointToken.instance)) {
         StringBuilder builder = new StringBuilder();
         int exponentDigits = 0;
         boolean seenPoint = false;
         int digits = 0;

         while (true) {
            Token next = this.peekToken();
            if (next instanceof DigitToken) {
               char digit = ((DigitToken) next).digit;
               // ':' follows '9' in ASCII, so only '0' through '9' pass this check.
               if ('0' > digit || digit >= ':') {
                  throw new MathException(MathError.Incomplete);
               }

               builder.append(digit);
               ++digits;
               this.position++;
               continue;
            }

            if (!ValueChecks.areEqual(next, DecimalPointToken.instance)) {
               break;
            }

            if (seenPoint) {
               throw new MathException(MathError.Incomplete);
            }

            builder.append('.');
            this.position++;
            seenPoint = true;
         }

         if (digits == 0) {
            builder.append('0');
         }

         // The exponent takes an optional sign, where a plus is dropped, and then needs one to six
         // digits; anything else throws Incomplete.
         if (ValueChecks.areEqual(this.peekToken(), ExponentToken.instance)) {
            this.position++;
            builder.append('E');
            Token sign = this.peekToken();
            if (sign == Operator.Minus) {
               builder.append('-');
               this.position++;
            } else if (sign == Operator.Plus) {
               this.position++;
            }

            while (true) {
               Token next = this.peekToken();
               DigitToken digit;
               if (next instanceof DigitToken) {
                  digit = (DigitToken) next;
               } else {
                  digit = null;
               }

               if (digit == null) {
                  if (exponentDigits == 0 || exponentDigits > 6) {
                     throw new MathException(MathError.Incomplete);
                  }

                  break;
               }

               builder.append(digit.digit);
               ++exponentDigits;
               this.position++;
            }
         }

         String text = builder.toString();
         // The literal is rounded to the calculator's math context before it becomes a node.
         BigDecimal decimal = BigDecimalMath.roundToContext(new BigDecimal(text));
         result = new NumberExpr(decimal);
      } else if (current == FunctionSymbols.Pi) {
         this.position++;
         BigDecimal decimal = BigDecimalMath.pi.round(BigDecimalMath.defaultContext);
         result = new NumberExpr(decimal);
      } else if (current == FunctionSymbols.E) {
         this.position++;
         BigDecimal decimal = BigDecimalMath.euler.round(BigDecimalMath.defaultContext);
         result = new NumberExpr(decimal);
      } else if (current == FunctionSymbols.Ans) {
         this.position++;
         // Ans uses the BigDecimal held as the second element of the settings pair.
         BigDecimal answer = (BigDecimal) ((EventSource) this.context).second;
         result = new NumberExpr(answer);
      } else {
         // A prefix function takes a whole sum as its argument. Its closing parenthesis may be
         // omitted only when the input ends there.
         boolean isPrefix = current instanceof PrefixOperator;
         if (isPrefix) {
            this.position++;
            Expr argument = this.parseExpression();
            Token next = this.peekToken();
            if (ValueChecks.areEqual(next, RightParen.instance)) {
               this.position++;
            } else if (next != null) {
               throw new MathException(MathError.Incomplete);
            }

            PrefixOperator function = (PrefixOperator) current;
            result = new FunctionExpr(function, argument);
         } else {
            // Any other token must be an opening parenthesis. As with functions, an unclosed
            // parenthesis is accepted at the end of input.
            if (!current.equals(LeftParen.instance)) {
               throw new MathException(MathError.Incomplete);
            }

            this.position++;
            result = this.parseExpression();
            Token next = this.peekToken();
            if (ValueChecks.areEqual(next, RightParen.instance)) {
               this.position++;
            } else if (next != null) {
               throw new MathException(MathError.Incomplete);
            }
         }
      }

      // Postfix operators apply left to right to the operand built so far. A power or root then
      // takes a full factor as its exponent, which makes chains right-associative: 2^3^2 becomes
      // 2^(3^2).
      while (true) {
         Token next = this.peekToken();
         PostfixOperator postfix;
         if (next instanceof PostfixOperator) {
            postfix = (PostfixOperator) next;
         } else {
            postfix = null;
         }

         if (postfix == null) {
            Token after = this.peekToken();
            if (after != Operator.Power && after != Operator.Root) {
               return result;
            }

            this.position++;
            Operator operator = (Operator) after;
            Expr exponent = this.parseFactor();
            return new BinaryExpr(operator, result, exponent);
         }

         this.position++;
         result = new PostfixExpr(postfix, result);
      }
   }

   /**
    * Returns the token at the cursor without consuming it; callers treat null as the end of input.
    */
   public Token peekToken() {
      switch (this.kind) {
         case 1: {
            List tokens = (List) this.store;
            return (Token) Iterables.getOrNull(this.position, tokens);
         }
         default: {
            List tokens = (List) this.store;
            return (Token) Iterables.getOrNull(this.position, tokens);
         }
      }
   }

   /**
    * Left-associative shifts over parseSum. A negative shift count throws NotReal. A count at or
    * beyond the word's bit width yields 0, except that a signed right shift of a negative value
    * yields -1.
    */
   public long parseShift() {
      long value = this.parseSum();

      while (true) {
         Token token = this.peekToken();
         if (token != Operator.Shl && token != Operator.Shr) {
            return value;
         }

         this.position++;
         long amount = this.parseSum();
         if (amount < 0L) {
            throw new MathException(MathError.NotReal);
         }

         IntegerFormat format = (IntegerFormat) ((EventSource) this.context).first;
         WordSize size = format.size;
         boolean signed = format.signed;
         if (amount >= size.bits) {
            if (token == Operator.Shr && signed && value < 0L) {
               value = this.normalize(-1L);
               continue;
            }

            value = 0L;
            continue;
         }

         // Left shifts and unsigned right shifts mask the value to the word first, so
         // sign-extended high bits are not shifted in. A signed right shift keeps the sign, so -8
         // >> 1 gives -4.
         if (token == Operator.Shl) {
            value = this.normalize((value & format.mask()) << (int) amount);
            continue;
         }

         if (signed) {
            value = this.normalize(value >> (int) amount);
            continue;
         }

         value = this.normalize((value & format.mask()) >>> (int) amount);
      }
   }

   /**
    * Parses one integer operand: unary signs, a run of digits in the current radix, a NOT, or a
    * parenthesized bitwise expression.
    */
   public long parsePrimary() {
      Token token = this.peekToken();
      if (token == Operator.Minus) {
         this.position++;
         return this.normalize(-this.parsePrimary());
      }

      if (token == Operator.Plus) {
         this.position++;
         return this.parsePrimary();
      }

      EventSource settings = (EventSource) this.context;
      // In integer mode, the second element of the settings pair is the number base.
      NumberBase radix = (NumberBase) settings.second;
      Token current = this.peekToken();
      if (current == null) {
         throw new MathException(MathError.Incomplete);
      }

      if (current instanceof DigitToken) {
         StringBuilder builder = new StringBuilder();

         while (true) {
            Token next = this.peekToken();
            DigitToken digit;
            if (next instanceof DigitToken) {
               digit = (DigitToken) next;
            } else {
               digit = null;
            }

            if (digit == null) {
               // The integer format parses the collected digits. A null result means the value
               // does not fit, and TooLarge is thrown.
               Long parsed = ((IntegerFormat) settings.first).parse(builder.toString(), radix);
               if (parsed == null) {
                  throw new MathException(MathError.TooLarge);
               }

               return parsed;
            }

            char ch = digit.digit;
            // A digit outside the current radix throws Incomplete.
            if (!radix.isDigit(ch)) {
               throw new MathException(MathError.Incomplete);
            }

            builder.append(ch);
            this.position++;
         }
      }

      // NOT applies to a whole bitwise expression followed by an optional closing parenthesis, and
      // its complement is truncated to the word.
      if (current == PrefixOperator.Not) {
         this.position++;
         long operand = this.parseBitwise();
         Token next = this.peekToken();
         if (ValueChecks.areEqual(next, RightParen.instance)) {
            this.position++;
         } else if (next != null) {
            throw new MathException(MathError.Incomplete);
         }

         return this.normalize(~operand);
      }

      if (!current.equals(LeftParen.instance)) {
         throw new MathException(MathError.Incomplete);
      }

      // Parentheses restart at the lowest-precedence integer rule. A closing parenthesis may be
      // missing at the end of input.
      this.position++;
      long inner = this.parseBitwise();
      Token next = this.peekToken();
      if (ValueChecks.areEqual(next, RightParen.instance)) {
         this.position++;
         return inner;
      }

      if (next != null) {
         throw new MathException(MathError.Incomplete);
      }

      return inner;
   }

   // Moves every descendant of the given entry by (dx, dy), walking the children with an explicit stack.
   public void updateIndices(long meta, int startIndex, int dx, int dy) {
      // Runs only when the entry's count field is nonzero. Stack entries reuse the metadata
      // layout, but bits 25 to 49 hold the index where the scan starts. The id in bits 0 to 24 is
      // kept so children can be matched by their parent field.
      if (((int) (meta >> 50) & 0x3ff) > 0) {
         long[] items = (long[]) this.store;
         long[] stack = (long[]) this.context;
         int size = this.position;
         stack[0] = meta & ~0x3fffffe000000L | (long) (startIndex & 0x1ffffff) << 25;
         int depth = 1;

         while (depth > 0) {
            --depth;
            long entry = stack[depth];
            int parentId = (int) entry & 0x1ffffff;
            int index = (int) (entry >> 25) & 0x1ffffff;
            int count = (int) (entry >> 50) & 0x3ff;
            int last;
            // A count of 1023 means the distance was capped, so the scan runs to the array's end.
            // Otherwise the scan covers count entries past its start, so a count of 2 from index 9
            // stops at 15.
            if (count == 1023) {
               last = size;
            } else {
               last = count * 3 + index;
            }

            if (index < 0) {
               return;
            }

            // Each matching child has both corners shifted, x by dx in the high half and y by dy
            // in the low half, with 32-bit wraparound.
            for (; index < size - 2 && index <= last; index += 3) {
               int metaIndex = index + 2;
               long bits = items[metaIndex];
               if (((int) (bits >> 25) & 0x1ffffff) == parentId) {
                  long topLeft = items[index];
                  int bottomIndex = index + 1;
                  long bottomRight = items[bottomIndex];
                  items[index] = (int) topLeft + dy & 0xffffffffL | (long) ((int) (topLeft >> 32) + dx) << 32;
                  items[bottomIndex] = (int) bottomRight + dy & 0xffffffffL | (long) ((int) (bottomRight >> 32) + dx) << 32;
                  // Copies bit 63 into bit 60 and keeps every other bit.
                  items[metaIndex] = (bits >> 63 & 1L) << 60 | bits;
                  // A child with its own nonzero count is pushed, and its scan starts at the entry
                  // right after it.
                  if (((int) (bits >> 50) & 0x3ff) > 0) {
                     stack[depth] = bits & ~0x3fffffe000000L | (long) (index + 3 & 0x1ffffff) << 25;
                     ++depth;
                  }
               }
            }
         }
      }
   }

   /**
    * Truncates a value to the current integer format through IntegerFormat.truncate. Every integer
    * operator passes its result through here, so intermediate values stay within the word.
    */
   public long normalize(long value) {
      return ((IntegerFormat) ((EventSource) this.context).first).truncate(value);
   }

   /**
    * Kind 0 wraps a list of changes, a starting position and an event. An empty list fails, and
    * the throw after Unreachable.fail keeps the constructor from completing.
    */
   public ExpressionParser(ArrayList changes, int position, MotionEvent event) {
      this.kind = 0;
      this.store = changes;
      this.position = position;
      this.context = event;
      if (changes.isEmpty()) {
         Unreachable.fail("changes cannot be empty");
         throw null;
      }
   }

   /**
    * Kind 1 parser over a token list, with the cursor starting at zero.
    */
   public ExpressionParser(EventSource settings, List tokens) {
      this.kind = 1;
      this.context = settings;
      this.store = tokens;
   }

   public ExpressionParser(int kind) {
      this.kind = kind;
   }

   /**
    * Same field setup as the kind 1 parser, but tagged as kind 4.
    */
   public ExpressionParser(EventSource settings, List tokens, byte marker) {
      this.kind = 4;
      this.context = settings;
      this.store = tokens;
   }

   /**
    * Kind 2 interval vector with room for 16 intervals and a zero item count.
    */
   public ExpressionParser() {
      this.kind = 2;
      this.store = new ItemVector(new Interval[16]);
   }
}
