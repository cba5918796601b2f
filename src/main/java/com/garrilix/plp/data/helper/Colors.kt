/*
 * Lookup table of filter colours. Each constant pairs an uppercase key with English and Arabic
 * display names, a hex colour string and a numeric code.
 */
package com.garrilix.plp.data.helper

enum class Colors(val cName:String, val englishName:String, val arabicName:String,val colorCode:String, val code :Int) {
    Black("BLACK", "black", "أسود", "#000000", 1),
    Blue("BLUE", "blue", "أزرق", "#0000ff", 2),
    Brown("BROWN", "brown", "بنى", "#a52a2a", 3),
    Green("GREEN", "green", "أخضر", "#008000", 4),
    /**
     * MultiColour shares #000000 with Black, and Clear shares #ffffff with White, so colorCode
     * alone cannot tell these entries apart.
     */
    MultiColour("MULTI", "multi-colour", "متعدد", "#000000", 5),
    Orange("ORANGE", "orange", "برتقالي", "#ffa500", 6),
    Purple("PURPLE", "purple", "بنفسجي", "#800080", 7),
    Red("RED", "red", "أحمر", "#ff0000", 8),
    White("WHITE", "white", "أبيض", "#ffffff", 9),
    Yellow("YELLOW", "yellow", "أصفر", "#f8e604", 10),
    Grey("GREY", "grey", "رمادي", "#808080", 11),
    Pink("PINK", "pink", "وردي", "#fe249a", 12),
    Beige("BEIGE", "beige", "بيج", "#f5f5dc", 13),
    /**
     * #777 uses the three-digit short form, unlike the six-digit codes of every other entry.
     */
    Metallic("METALLIC", "metallic", "معدني", "#777", 14),
    Gold("GOLD", "gold", "ذهبي", "#ffdf00", 15),
    Silver("SILVER", "silver", "فضي", "#c0c0c0", 16),
    Clear("CLEAR", "clear", "شفاف", "#ffffff", 17),
    Peach("PEACH", "peach", "خوخي", "#f6b092", 18),
    /**
     * code jumps from 18 to 22 here, so it cannot be derived as ordinal plus one: Maroon has
     * ordinal 18 but code 22.
     */
    Maroon("MAROON", "maroon", "مارون", "#800000", 22),
    Magenta("MAGENTA", "magenta", "أرجواني", "#ff00ff", 23),
    Ivory("IVORY", "ivory", "عاجي", "#fffff0", 24),

}
