/*
 * Value type whose equality, hashing and text form are all driven by Color2 helpers rather than
 * raw long arithmetic. Two instances are equal only when all thirteen colors match pairwise, and
 * hashCode folds the same thirteen fields so equal instances hash alike. toString formats every
 * color first, then joins field names and values in declaration order.
 */
package app.ui5;

import app.task.HashUtils;
import graphics.Color2;
import t0.ComposeReconciler;

/**
 * CodeBlockColors is an immutable collection of colors describing code syntax highlighter visual representation
 */
public final class CodeBlockColors {
   /**
    * Colors are stored as long values but compared through Color2.areEqual, not with ==.
    */
   public final long background;
   public final long headerBackground;
   public final long text;
   public final long lineNumber;
   public final long keyword;
   public final long string;
   public final long comment;
   public final long function;
   public final long tag;
   public final long attribute;
   public final long number;
   public final long operator;
   public final long selection;

   /**
    * Takes every color positionally in field order; with thirteen parameters of the same long
    * type, a swapped argument still compiles, so call sites must follow this order.
    */
   public CodeBlockColors(long background, long headerBackground, long text, long lineNumber, long keyword, long string, long comment, long function, long tag, long attribute, long number, long operator, long selection) {
      this.background = background;
      this.headerBackground = headerBackground;
      this.text = text;
      this.lineNumber = lineNumber;
      this.keyword = keyword;
      this.string = string;
      this.comment = comment;
      this.function = function;
      this.tag = tag;
      this.attribute = attribute;
      this.number = number;
      this.operator = operator;
      this.selection = selection;
   }

   /**
    * Compares fields from background to selection and returns false at the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      // Identity returns true before any color is compared.
      if(this == other) {
         return true;
      } else if(!(other instanceof CodeBlockColors)) {
         return false;
      } else {
         CodeBlockColors that = (CodeBlockColors)other;
         if(!Color2.areEqual(this.background, that.background)) {
            return false;
         } else if(!Color2.areEqual(this.headerBackground, that.headerBackground)) {
            return false;
         } else if(!Color2.areEqual(this.text, that.text)) {
            return false;
         } else if(!Color2.areEqual(this.lineNumber, that.lineNumber)) {
            return false;
         } else if(!Color2.areEqual(this.keyword, that.keyword)) {
            return false;
         } else if(!Color2.areEqual(this.string, that.string)) {
            return false;
         } else if(!Color2.areEqual(this.comment, that.comment)) {
            return false;
         } else if(!Color2.areEqual(this.function, that.function)) {
            return false;
         } else if(!Color2.areEqual(this.tag, that.tag)) {
            return false;
         } else if(!Color2.areEqual(this.attribute, that.attribute)) {
            return false;
         } else if(!Color2.areEqual(this.number, that.number)) {
            return false;
         } else if(!Color2.areEqual(this.operator, that.operator)) {
            return false;
         } else if(!Color2.areEqual(this.selection, that.selection)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Must cover the same thirteen fields as equals so equal instances give equal hashes; a field
    * added to one must be added to the other.
    */
   @Override
   public final int hashCode() {
      // Each step folds the next color into the running hash with a factor of 31.
      int hash = Color2.hash(this.background) * 31;
      hash = HashUtils.hashWithLong(hash, this.headerBackground, 31);
      hash = HashUtils.hashWithLong(hash, this.text, 31);
      hash = HashUtils.hashWithLong(hash, this.lineNumber, 31);
      hash = HashUtils.hashWithLong(hash, this.keyword, 31);
      hash = HashUtils.hashWithLong(hash, this.string, 31);
      hash = HashUtils.hashWithLong(hash, this.comment, 31);
      hash = HashUtils.hashWithLong(hash, this.function, 31);
      hash = HashUtils.hashWithLong(hash, this.tag, 31);
      hash = HashUtils.hashWithLong(hash, this.attribute, 31);
      hash = HashUtils.hashWithLong(hash, this.number, 31);
      hash = HashUtils.hashWithLong(hash, this.operator, 31);
      // selection is added to the accumulated hash directly instead of going through hashWithLong,
      // so no factor of 31 follows it.
      return Color2.hash(this.selection) + hash;
   }

   /**
    * Produces CodeBlockColors(background=..., ..., selection=...), with each color formatted by
    * Color2.format.
    */
   @Override
   public final String toString() {
      // All thirteen colors are formatted up front, so the builder calls below only splice
      // prepared strings.
      String backgroundValue = Color2.format(this.background);
      String headerBackgroundValue = Color2.format(this.headerBackground);
      String textValue = Color2.format(this.text);
      String lineNumberValue = Color2.format(this.lineNumber);
      String keywordValue = Color2.format(this.keyword);
      String stringValue = Color2.format(this.string);
      String commentValue = Color2.format(this.comment);
      String functionValue = Color2.format(this.function);
      String tagValue = Color2.format(this.tag);
      String attributeValue = Color2.format(this.attribute);
      String numberValue = Color2.format(this.number);
      String operatorValue = Color2.format(this.operator);
      String selectionValue = Color2.format(this.selection);
      // Pieces alternate between values and labels, and each label names the field whose value
      // comes next, so reordering them would mislabel colors.
      StringBuilder builder = com.android.billingclient.api.f_2.F("CodeBlockColors(background=", backgroundValue, ", headerBackground=", headerBackgroundValue, ", text=");
      com.android.billingclient.api.f_2.K(builder, textValue, ", lineNumber=", lineNumberValue, ", keyword=");
      com.android.billingclient.api.f_2.K(builder, keywordValue, ", string=", stringValue, ", comment=");
      com.android.billingclient.api.f_2.K(builder, commentValue, ", function=", functionValue, ", tag=");
      com.android.billingclient.api.f_2.K(builder, tagValue, ", attribute=", attributeValue, ", number=");
      com.android.billingclient.api.f_2.K(builder, numberValue, ", operator=", operatorValue, ", selection=");
      // Appends the selection value and the closing parenthesis, then returns the finished string.
      return ComposeReconciler.appendToString(builder, selectionValue, ")");
   }
}
