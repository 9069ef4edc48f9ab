/*
 * Maps languages to numeric ids and back.
 */
package com.cydedor.util;

public enum Language {

    SERBIAN(1),
    ENGLISH(2),
    ROMANIAN(3),
    MACEDONIAN(5),
    CROATIAN(6);

    private Integer value;

    Language(Integer value){
        this.value = value;
    }

    /**
     * Unknown ids such as 4 fall back to SERBIAN; a null argument throws on unboxing.
     */
    public static Language getById(Integer value){
        Language language;
        switch (value){
            case 1: language = SERBIAN; break;
            case 2: language = ENGLISH; break;
            case 3: language = ROMANIAN; break;
            case 5: language = MACEDONIAN; break;
            case 6: language = CROATIAN; break;
            default: language = SERBIAN; break;
        }
        return language;
    }

}
