/*
 * Maps color filter labels to color codes, and numeric color identifiers back to display names in
 * English or Arabic, using the entries held on Colors. getColorCode takes a name in either
 * language, while getColorName takes a numeric code plus a language, so the two directions use
 * different keys. Both are stateless companion functions and return Constants.EMPTY_STRING when
 * nothing matches, so callers must treat that result as "no color".
 */
package com.garrilix.plp.data.helper

import com.garrilix.libsbaselibrary.Constants
import java.util.Locale

class FiltersColorHelper {
    companion object {
        /**
         * The input is lowercased with Locale.ROOT, so the result does not depend on the device
         * locale. Only cased letters change, so an English name matches only if the stored
         * englishName equals the lowercased input: "Black" matches a stored "black" but not a
         * stored "Black". Arabic text has no case and is compared as given.
         */
        fun getColorCode(name: String): String {
            return when (name.lowercase(Locale.ROOT)) {
                // Each branch accepts either language's name for the same color. Branches are
                // tried top to bottom, so if two entries shared a name the earlier one wins.
                Colors.Black.englishName,
                Colors.Black.arabicName -> Colors.Black.colorCode
                Colors.Blue.englishName,
                Colors.Blue.arabicName -> Colors.Blue.colorCode
                Colors.Brown.englishName,
                Colors.Brown.arabicName -> Colors.Brown.colorCode
                Colors.Green.englishName,
                Colors.Green.arabicName -> Colors.Green.colorCode
                Colors.MultiColour.englishName,
                Colors.MultiColour.arabicName -> Colors.MultiColour.colorCode
                Colors.Orange.englishName,
                Colors.Orange.arabicName -> Colors.Orange.colorCode
                Colors.Purple.englishName,
                Colors.Purple.arabicName -> Colors.Purple.colorCode
                Colors.Red.englishName,
                Colors.Red.arabicName -> Colors.Red.colorCode
                Colors.White.englishName,
                Colors.White.arabicName -> Colors.White.colorCode
                Colors.Yellow.englishName,
                Colors.Yellow.arabicName -> Colors.Yellow.colorCode
                Colors.Grey.englishName,
                Colors.Grey.arabicName -> Colors.Grey.colorCode
                Colors.Pink.englishName,
                Colors.Pink.arabicName -> Colors.Pink.colorCode
                Colors.Beige.englishName,
                Colors.Beige.arabicName -> Colors.Beige.colorCode
                Colors.Metallic.englishName,
                Colors.Metallic.arabicName -> Colors.Metallic.colorCode
                Colors.Gold.englishName,
                Colors.Gold.arabicName -> Colors.Gold.colorCode
                Colors.Silver.englishName,
                Colors.Silver.arabicName -> Colors.Silver.colorCode
                Colors.Clear.englishName,
                Colors.Clear.arabicName -> Colors.Clear.colorCode
                Colors.Peach.englishName,
                Colors.Peach.arabicName -> Colors.Peach.colorCode
                Colors.Maroon.englishName,
                Colors.Maroon.arabicName -> Colors.Maroon.colorCode
                Colors.Magenta.englishName,
                Colors.Magenta.arabicName -> Colors.Magenta.colorCode
                Colors.Ivory.englishName,
                Colors.Ivory.arabicName -> Colors.Ivory.colorCode
                else -> Constants.EMPTY_STRING
            }
        }

        /**
         * A null lang, or any value other than Constants.Language.ARABIC, gives the non-Arabic
         * name. For example, Blue's code with lang null returns Colors.Blue.cName.
         */
        fun getColorName(code: Int, lang: String? = Constants.Language.ENGLISH): String{
            // Only an exact match with ARABIC selects Arabic names.
            val isLang = lang == Constants.Language.ARABIC
            return when (code) {
                // The non-Arabic branch returns cName, not the englishName that getColorCode
                // matches on. A name from here may not map back through getColorCode unless the
                // two fields agree. Codes not listed, including any Colors entry missing from this
                // list, return the empty fallback.
                Colors.Black.code -> if (isLang) Colors.Black.arabicName else Colors.Black.cName
                Colors.Blue.code -> if (isLang) Colors.Blue.arabicName else Colors.Blue.cName
                Colors.Brown.code -> if (isLang) Colors.Brown.arabicName else Colors.Brown.cName
                Colors.Green.code -> if (isLang) Colors.Green.arabicName else Colors.Green.cName
                Colors.MultiColour.code -> if (isLang) Colors.MultiColour.arabicName else Colors.MultiColour.cName
                Colors.Orange.code -> if (isLang) Colors.Orange.arabicName else Colors.Orange.cName
                Colors.Purple.code -> if (isLang) Colors.Purple.arabicName else Colors.Purple.cName
                Colors.Red.code -> if (isLang) Colors.Red.arabicName else Colors.Red.cName
                Colors.White.code -> if (isLang) Colors.White.arabicName else Colors.White.cName
                Colors.Yellow.code -> if (isLang) Colors.Yellow.arabicName else Colors.Yellow.cName
                Colors.Grey.code -> if (isLang) Colors.Grey.arabicName else Colors.Grey.cName
                Colors.Pink.code -> if (isLang) Colors.Pink.arabicName else Colors.Pink.cName
                Colors.Beige.code -> if (isLang) Colors.Beige.arabicName else Colors.Beige.cName
                Colors.Metallic.code -> if (isLang) Colors.Metallic.arabicName else Colors.Metallic.cName
                Colors.Gold.code -> if (isLang) Colors.Gold.arabicName else Colors.Gold.cName
                Colors.Silver.code -> if (isLang) Colors.Silver.arabicName else Colors.Silver.cName
                Colors.Clear.code -> if (isLang) Colors.Clear.arabicName else Colors.Clear.cName
                Colors.Peach.code -> if (isLang) Colors.Peach.arabicName else Colors.Peach.cName
                Colors.Maroon.code -> if (isLang) Colors.Maroon.arabicName else Colors.Maroon.cName
                Colors.Magenta.code -> if (isLang) Colors.Magenta.arabicName else Colors.Magenta.cName
                Colors.Ivory.code -> if (isLang) Colors.Ivory.arabicName else Colors.Ivory.cName
                else -> Constants.EMPTY_STRING
            }
        }

    }


}
