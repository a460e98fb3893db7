/*
 * Maps a response status to a result code from 0 to 8. Both 200 and any unlisted status give 0, so
 * 0 on its own does not mean success.
 */
package ad.remote.report;

public class ResultCodeMapper {
    public static int toResultCode(int responseStatus) {
        if (responseStatus == 200) {
            return 0;
        }
        // These seven statuses map to 3 before the switch is reached.
        if (responseStatus == 204 || responseStatus == 700 || responseStatus == 800 || responseStatus == 900 || responseStatus == -3 || responseStatus == 498 || responseStatus == 494) {
            return 3;
        }
        switch (responseStatus) {
            case -4:
            case 804:
                return 1;
            case -2:
            case -1:
                return 2;
            case 1001:
                return 5;
            case 701:
            case 801:
            case 901:
                return 4;
            case 704:
                return 6;
            case 705:
                return 7;
            case 706:
                return 8;
            // An unknown status such as 404 falls back to 0, the same code that 200 gets.
            default:
                return 0;
        }
    }
}
