package app.ui5;

import app.compose.ComposeReconciler;
import app.graphics.Color2;
import app.task.HashUtils;

/**
 * CodeBlockColors is an immutable collection of colors describing code syntax highlighter visual representation
 */
public final class CodeBlockColors {
   /**
    * Every field is a long color value, compared, hashed and printed only through Color2 helpers.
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
    * Arguments are positional and all share one type, so swapped colors compile silently; keep the
    * order at call sites.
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
    * Adding a field means updating equals, hashCode and toString together so that equal instances
    * keep equal hashes.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CodeBlockColors)) {
         return false;
      } else {
         CodeBlockColors that = (CodeBlockColors)other;
         if(!Color2.colorEquals(this.background, that.background)) {
            return false;
         } else if(!Color2.colorEquals(this.headerBackground, that.headerBackground)) {
            return false;
         } else if(!Color2.colorEquals(this.text, that.text)) {
            return false;
         } else if(!Color2.colorEquals(this.lineNumber, that.lineNumber)) {
            return false;
         } else if(!Color2.colorEquals(this.keyword, that.keyword)) {
            return false;
         } else if(!Color2.colorEquals(this.string, that.string)) {
            return false;
         } else if(!Color2.colorEquals(this.comment, that.comment)) {
            return false;
         } else if(!Color2.colorEquals(this.function, that.function)) {
            return false;
         } else if(!Color2.colorEquals(this.tag, that.tag)) {
            return false;
         } else if(!Color2.colorEquals(this.attribute, that.attribute)) {
            return false;
         } else if(!Color2.colorEquals(this.number, that.number)) {
            return false;
         } else if(!Color2.colorEquals(this.operator, that.operator)) {
            return false;
         } else if(!Color2.colorEquals(this.selection, that.selection)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Must stay consistent with equals: every color compared there is mixed in here, in declaration
    * order.
    */
   @Override
   public final int hashCode() {
      // Each step folds the next color into the running hash with a factor of 31.
      int hash = Color2.colorHash(this.background) * 31;
      hash = HashUtils.combine(hash, this.headerBackground, 31);
      hash = HashUtils.combine(hash, this.text, 31);
      hash = HashUtils.combine(hash, this.lineNumber, 31);
      hash = HashUtils.combine(hash, this.keyword, 31);
      hash = HashUtils.combine(hash, this.string, 31);
      hash = HashUtils.combine(hash, this.comment, 31);
      hash = HashUtils.combine(hash, this.function, 31);
      hash = HashUtils.combine(hash, this.tag, 31);
      hash = HashUtils.combine(hash, this.attribute, 31);
      hash = HashUtils.combine(hash, this.number, 31);
      hash = HashUtils.combine(hash, this.operator, 31);
      // The last color is added without a further factor of 31, completing the usual 31*h + x
      // chain.
      return Color2.colorHash(this.selection) + hash;
   }

   /**
    * Produces CodeBlockColors(background=..., ..., selection=...), with each color formatted by
    * Color2.colorToString.
    */
   @Override
   public final String toString() {
      String backgroundValue = Color2.colorToString(this.background);
      String headerBackgroundValue = Color2.colorToString(this.headerBackground);
      String textValue = Color2.colorToString(this.text);
      String lineNumberValue = Color2.colorToString(this.lineNumber);
      String keywordValue = Color2.colorToString(this.keyword);
      String stringValue = Color2.colorToString(this.string);
      String commentValue = Color2.colorToString(this.comment);
      String functionValue = Color2.colorToString(this.function);
      String tagValue = Color2.colorToString(this.tag);
      String attributeValue = Color2.colorToString(this.attribute);
      String numberValue = Color2.colorToString(this.number);
      String operatorValue = Color2.colorToString(this.operator);
      String selectionValue = Color2.colorToString(this.selection);
      // Each literal carries the name of the field that follows it, in declaration order; keep the
      // two in step when fields change.
      StringBuilder builder = com.android.billingclient.api.f_2.F("CodeBlockColors(background=", backgroundValue, ", headerBackground=", headerBackgroundValue, ", text=");
      com.android.billingclient.api.f_2.K(builder, textValue, ", lineNumber=", lineNumberValue, ", keyword=");
      com.android.billingclient.api.f_2.K(builder, keywordValue, ", string=", stringValue, ", comment=");
      com.android.billingclient.api.f_2.K(builder, commentValue, ", function=", functionValue, ", tag=");
      com.android.billingclient.api.f_2.K(builder, tagValue, ", attribute=", attributeValue, ", number=");
      com.android.billingclient.api.f_2.K(builder, numberValue, ", operator=", operatorValue, ", selection=");
      return ComposeReconciler.appendToString(builder, selectionValue, ")");
   }
}
