/*
 * Supplies Korean message text for the engine, one entry for each integer key from 0 to 46, and
 * builds each entry the first time it is asked for. getContents takes a key and checks the
 * inherited contents slot at that index. If the slot is still empty, it stores a three-element
 * String array whose first element is the message and whose other two are null, then returns
 * whatever the slot holds. Later calls for the same key find the slot filled and return the same
 * array without rebuilding it. The Hangul text is written as literal characters, so the compiler
 * must read this source in the encoding it was saved in, or the strings come out garbled.
 */
package com.ibm.clio.nrengine.support;

/**
 * Overrides getContents of EngineResources; the slot array it writes is the contents field of that
 * parent, not a field declared in this class.
 */
public class EngineResources_ko extends EngineResources {
    /**
     * Legal notice text kept as a private constant of this class.
     */
    private static final String copyright =
            "Licensed Materials -- Property of Sample Vendor\n" +
                    "(c) Copyright Sample Vendor Ltd, 1999, 2001, 2002.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights -\n" +
                    "Use, duplication or disclosure restricted by\n" +
                    "GSA ADP Schedule Contract with Sample Vendor Ltd.";
    /**
     * Zero, so key - baseOffset equals key and each case number is the same as the array index it
     * fills; a nonzero value would shift which case a given index selects.
     */
    private static final int baseOffset = 0;

    /**
     * Precondition: key must be a valid index into contents, or the first array access throws
     * ArrayIndexOutOfBoundsException; a negative key always throws.
     */
    public Object[] getContents(int key) {
        // The slot belongs to this bundle. Two threads passing
        // this null check together may each store an array; both hold the same text.
        if (contents[key] == null) {
            // A key inside the array but above 46 matches no case, so nothing is stored and the
            // method returns null; the switch then runs again on each later call for that key.
            switch (key - baseOffset) {
            case 0:
                // Example: getContents(0) on an empty slot stores this array in contents[0] and
                // returns it; a second getContents(0) skips the switch and returns that same
                // array.
                contents[key] = new String[] { "내부 엔진 오류", null, null };
                break;
            case 1:
                contents[key] = new String[] { "토큰화에 실패했습니다.", null, null };
                break;
            case 2:
                // {0} marks where an argument value goes in the message; its index, not its
                // position in the sentence, names which argument it takes.
                contents[key] = new String[] { "대응값 {0}을(를) 찾을 수 없습니다.", null, null };
                break;
            case 3:
                contents[key] = new String[] { "{0}의 대응값을 일괄처리로 추가합니다.", null, null };
                break;
            case 4:
                contents[key] = new String[] { "유효하지 않은 대응: {0}", null, null };
                break;
            case 5:
                contents[key] = new String[] { "반복할 수 있는 요소를 반복할 수 없는 요소로 맵핑할 수 없습니다..", null, null };
                break;
            case 6:
                contents[key] = new String[] { "값()", null, null };
                break;
            case 7:
                contents[key] = new String[] { "스키마의 <{0}> 요소에 대한 유형 정의를 찾을 수 없습니다.", null, null };
                break;

            case 8:
                contents[key] = new String[] { "'schemaLocation' 가 없는 <include> 요소를 찾을 수 없습니다.", null, null };
                break;
            case 9:
                contents[key] = new String[] { "무시됩니다.", null, null };
                break;
            case 10:
                contents[key] = new String[] { "키 제한조건이 무시됩니다.", null, null };
                break;
            case 11:
                contents[key] = new String[] { "참조 제한조건이 무시됩니다.", null, null };
                break;
            case 12:
                contents[key] = new String[] { "제한조건이 무시됩니다.", null, null };
                break;
            case 13:
                // Two placeholders here: {0} inside doubled single quotes and {1} after it, so
                // this message takes two values.
                contents[key] = new String[] { "알 수 없는 ''{0}'' 유형이 {1}에 있습니다.", null, null };
                break;
            case 14:
                contents[key] = new String[] { "이름 철자 또는 이름 공간 스펙을 점검하십시오.", null, null };
                break;
            case 15:
                contents[key] = new String[] { "최상위 레벨을 찾을 수 없습니다.", null, null };
                break;
            case 16:
                contents[key] = new String[] { "스키마에는 최소한 하나의 최상위 레벨 요소가 있어야 합니다.", null, null };
                break;
            case 17:
                contents[key] = new String[] { "속성 또는 <{0}> 요소를 찾을 수 없습니다.", null, null };
                break;
            case 18:
                contents[key] = new String[] { "스키마를 검토하십시오.", null, null };
                break;
            case 19:
                contents[key] = new String[] { "이름 또는 참조가 없는 <{0}>을(를) 찾았습니다.", null, null };
                break;
            case 20:
                contents[key] = new String[] { "<{0}> 그룹 정의를 스키마에서 찾을 수 없습니다.", null, null };
                break;
            case 21:
                contents[key] = new String[] { "<{0}> 아래에서 simpleType 정의에 대한 설명을 찾을 수 없습니다.", null, null };
                break;
            case 22:
                contents[key] = new String[] { "Union simpleTypes은 현재 지원되지 않습니다.", null, null };
                break;
            case 23:
                contents[key] = new String[] { "List simpleTypes은 현재 지원되지 않습니다.", null, null };
                break;
            case 24:
                contents[key] = new String[] { "<{0}> 아래의 선언을 참조하십시오.", null, null };
                break;
            case 25:
                contents[key] = new String[] { "<{0}>에 대한 simpleType 정의를 찾을 수 없습니다.", null, null };
                break;
            case 26:
                contents[key] = new String[] { "''{0}'' 속성에는 유형이 없습니다.", null, null };
                break;
            case 27:
                contents[key] = new String[] { "<{0}>에 대한 키 이름을 찾을 수 없습니다.", null, null };
                break;
            case 28:
                contents[key] = new String[] { "<{0}>에서 참조된 키 이름을 찾을 수 없습니다.", null, null };
                break;
            case 29:
                contents[key] = new String[] { "<{0}>에 대한 complexType 정의를 찾을 수 없습니다.", null, null };
                break;
            case 30:
                contents[key] = new String[] { "<{0}>에서 유형 정의를 찾을 수 없습니다.", null, null };
                break;
            case 31:
                contents[key] = new String[] { "<{0}>에서 빈 시퀀스를 찾았습니다.", null, null };
                break;
            case 32:
                contents[key] = new String[] { "없습니다.", null, null };
                break;
            case 33:
                // {1} comes before {0} in this sentence to suit Korean word order; the indices,
                // not their position, decide which argument fills each placeholder, so this text
                // takes its arguments in the same order as the Norwegian text for key 33, which
                // puts {0} first.
                contents[key] = new String[] { "<{1}>에 있는 <{0}> 노드를 구문 분석할 수 없습니다.", null, null };
                break;
            case 34:
                contents[key] = new String[] { "구문을 검증하십시오.", null, null };
                break;
            case 35:
                contents[key] = new String[] { "<{0}> 키의 선택자가 비어있을 수 없습니다.", null, null };
                break;
            case 36:
                contents[key] = new String[] { "<{0}> 키 정의에 xpath 선택이 주어지지 않습니다.", null, null };
                break;
            case 37:
                contents[key] = new String[] { "<{1}> 키 정의에 대한 <{0}> 필드를 찾을 수 없습니다.", null, null };
                break;
            case 38:
                contents[key] = new String[] { "<{1}> 키의 선택자 xpath 표현식 ''{0}''을(를) 해결할 수 없습니다.", null, null };
                break;
            case 39:
                contents[key] = new String[] { "{0}(으)로부터 스키마 로딩.", null, null };
                break;
            case 40:
                contents[key] = new String[] { "{0} 노드는 단순한 유형이 아닙니다.", null, null };
                break;
            case 41:
                contents[key] = new String[] { "외부 키 정의에서 선택자를 찾을 수 없습니다.", null, null };
                break;
            case 42:
                contents[key] = new String[] { "{0}에서 스키마의 유효성을 확인하십시오.", null, null };
                break;
            case 43:
                contents[key] = new String[] { "스키마의 유효성을 확인하십시오.", null, null };
                break;
            case 44:
                // Keys 44 to 46 are short labels ending in a colon rather than full sentences.
                contents[key] = new String[] { "심각한 오류:", null, null };
                break;
            case 45:
                contents[key] = new String[] { "경고:", null, null };
                break;
            case 46:
                contents[key] = new String[] { "조치:", null, null };
                break;
            }
        }
        // Returns the stored array, or null when the key matched no case.
        return contents[key];
    }
}
