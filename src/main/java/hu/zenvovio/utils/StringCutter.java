package hu.zenvovio.utils;

public class StringCutter {

    public static String cutFromString(String pString, String pStart, String pEnd, int pLastIndex) {
        // A missing pStart makes indexOf return -1, so startIndex becomes pStart.length()-1, e.g.
        // 2 for "<b>". That value means "not found", as does an endIndex of -1 (no pEnd after it).
        int startIndex = pString.indexOf(pStart, pLastIndex) + pStart.length();
        int endIndex = pString.indexOf(pEnd, startIndex);
        if (startIndex == pStart.length() - 1 || endIndex == -1) {
            return "";
        }
        else {
            return pString.substring(startIndex, endIndex);
        }
    }
    /**
     * Collects each pStart…pEnd span from pLastIndex on. Spans are newline-joined and then split,
     * so a span containing a newline becomes several entries.
     */
    public static String[] cutFromStringToArray(String pString, String pStart, String pEnd, int pLastIndex) {
        String result="";
        int startIndex,endIndex;
        while(true) {
            startIndex = pString.indexOf(pStart, pLastIndex) + pStart.length();
            endIndex = pString.indexOf(pEnd, startIndex);
            if (startIndex != pStart.length() - 1 && endIndex != -1) {
                result += pString.substring(startIndex, endIndex) + "\n";
                pLastIndex = endIndex;
            }
            if (startIndex==pStart.length() - 1 || endIndex==-1)break;
        }
        return result.split("\n");
    }
}
