/*
 * Supplies Korean display strings for resource levels 0 to 59 and stores each one in the contents
 * array inherited from ChocResources. A level's entry is built on the first request and reused
 * after that. A caller passes a level number to getContents, which fills that slot if it is empty
 * and then returns whatever the slot holds. Each entry built here is a three-element String array:
 * index 0 is the label or message, index 1 is a single letter or null, and index 2 is always null.
 */
package com.ibm.clio.chocolate.support;

/**
 * Only getContents is overridden here. The contents array it reads and writes is declared in
 * ChocResources, so the array's length and how it is shared are set there.
 */
public class ChocResources_ko extends ChocResources {
  
  private static final String copyright =
    "Licensed Materials -- Property of IBM\n" +
    "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with IBM Corp.";

  private static final int baseOffset  = 0;
  
  /**
   * The level indexes the inherited array directly. A negative level, or one at or beyond the
   * array's length, throws ArrayIndexOutOfBoundsException before the switch is reached.
   */
  public Object[] getContents(int level) {
    // Only a null slot is filled, so a level's array is built on its first call and the same
    // object is returned afterwards. A slot that is already set is returned untouched, whatever
    // set it.
    if (null == contents[level])
      switch (level) {
      case 0:  contents[level] = new String[]{"확인", null, null};break;
      case 1:  contents[level] = new String[]{"취소", null, null};break;
      case 2:  contents[level] = new String[]{"도움말", null, null};break;
      // When a label ends in a letter in parentheses, index 1 holds that same letter. Here the
      // text ends in (U) and index 1 is "U"; level 4 pairs (D) with "D" in the same way.
      case 3:  contents[level] = new String[]{"위로 이동(U)", "U", null};break;
      case 4:  contents[level] = new String[]{"아래로 이동(D)", "D", null};break;
      case 5:  contents[level] = new String[]{"IBM XML Wrapper Generator", null, null};break;
      case 6:  contents[level] = new String[]{"1.로드", null, null};break;
      case 7:  contents[level] = new String[]{"2.제거", null, null};break;
      case 8:  contents[level] = new String[]{"3.데이터", null, null};break;
      case 9:  contents[level] = new String[]{"4.완료", null, null};break;
      case 10: contents[level] = new String[]{"스키마 편집기", null, null};break;
      case 11: contents[level] = new String[]{"명령문", null, null};break;
      case 12: contents[level] = new String[]{"지정된 소스 스키마 없음", null, null};break;
      // The {0} marker stays in the text as a placeholder, as it also does at levels 17, 21 and
      // 41. The caller must put a value in its place before showing the text.
      case 13: contents[level] = new String[]{"소스 파일: {0}", null, null};break;
      case 14: contents[level] = new String[]{"XML Wrapper Generator 도구 모음", null, null};break;
      case 15: contents[level] = new String[]{"소스 파일 없음", null, null};break;
      case 16: contents[level] = new String[]{"목표 스키마가 없습니다.", null, null};break;
      case 17: contents[level] = new String[]{"스키마가 {0}(으)로 저장되었습니다.", null, null};break;
      case 18: contents[level] = new String[]{"목표 스키마를 삭제하려고 합니다. 모든 변경 사항이 저장되지 않습니다.", null, null};break;
      case 19: contents[level] = new String[]{"로딩 중...", null, null};break;
      case 20: contents[level] = new String[]{"스키마 추출 중...", null, null};break;
      case 21: contents[level] = new String[]{"{0} 파일이 없습니다.", null, null};break;
      case 22: contents[level] = new String[]{"파일이 이전 버전의 XML Wrapper Generator에 저장되어서 읽을 수 없습니다.", null, null};break;
      case 23: contents[level] = new String[]{"루트 요소를 선택하십시오.", null, null};break;
      case 24: contents[level] = new String[]{"다중 루트가 발견되었습니다.", null, null};break;
      case 25: contents[level] = new String[]{"제거할 소스 스키마가 없습니다.", null, null};break;
      case 26: contents[level] = new String[]{"먼저 소스 스키마를 로드하십시오.", null, null};break;
      case 27: contents[level] = new String[]{"목표 스키마가 이미 있습니다.", null, null};break;
      case 28: contents[level] = new String[]{"재시작하십시오.", null, null};break;
      case 29: contents[level] = new String[]{"맵핑할 소스 스키마가 없습니다.", null, null};break;
      case 30: contents[level] = new String[]{"맵핑할 목표 스키마가 없습니다.", null, null};break;
      case 31: contents[level] = new String[]{"소스 스키마 로드", null, null};break;
      case 32: contents[level] = new String[]{"전체 정규화로 제거", null, null};break;
      case 33: contents[level] = new String[]{"소스 데이터 지정(선택적)(A)", "A", null};break;
      case 34: contents[level] = new String[]{"XSL 변환 지정(선택적)(T)", "T", null};break;
      case 35: contents[level] = new String[]{"목표 스키마 저장(S)", "S", null};break;
      case 36: contents[level] = new String[]{"목표 스키마 삭제 후 다시 시작(D)", "D", null};break;
      case 37: contents[level] = new String[]{"별칭 정의로 이동", null, null};break;
      case 38: contents[level] = new String[]{"그래프로 목표 보기", null, null};break;
      case 39: contents[level] = new String[]{"저장된 세션 열기", null, null};break;
      case 40: contents[level] = new String[]{"세션 저장", null, null};break;
      case 41: contents[level] = new String[]{"{0}을(를) 사용하여 스키마 제거", null, null};break;
      case 42: contents[level] = new String[]{"맵핑 모두 표시", null, null};break;
      case 43: contents[level] = new String[]{"스키마", null, null};break;
      case 44: contents[level] = new String[]{"단일 별칭", null, null};break;
      case 45: contents[level] = new String[]{"이후 전략...", null, null};break;
      // Index 1 can be set even when the label has no letter in parentheses, as here with "V" and
      // at level 53 with "A".
      case 46: contents[level] = new String[]{"VARCHAR 길이...", "V", null};break;
      case 47: contents[level] = new String[]{"옵션(O)", "O", null};break;
      case 48: contents[level] = new String[]{"XML 소스 옵션(S)", "S", null};break;
      case 49: contents[level] = new String[]{"접미부 지정...", null, null};break;
      case 50: contents[level] = new String[]{"DB2 스키마 지정...", null, null};break;
      case 51: contents[level] = new String[]{"내용(C)...", null, null};break;
      case 52: contents[level] = new String[]{"C", null, null};break;
      case 53: contents[level] = new String[]{"IBM XML Wrapper Generator 정보", "A", null};break;
      case 54: contents[level] = new String[]{"테이블", null, null};break;
      case 55: contents[level] = new String[]{"Web Service 입력에 대한 UDF", null, null};break;
      case 56: contents[level] = new String[]{"명령문 새로 고침", null, null};break;
      case 57: contents[level] = new String[]{"클립보드로 복사", null, null};break;
      case 58: contents[level] = new String[]{"현재 SQL을 저장", null, null};break;
      case 59: contents[level] = new String[]{"현재 SQL을 다른 이름으로 저장...", null, null};break;
      }
    // The slot's own array is returned, not a copy. A caller that changes it therefore changes
    // what every later call for this level returns.
    return contents[level];
  }
}
