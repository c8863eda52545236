/*
 * Maps numeric report action ids to readable names through a single switch; the mapping is one-way
 * because some names repeat.
 */
package cn.elreza.ko.tv.report;

/**
 * 行为方法名
 */
public final class ActionNames {
    /**
     * Only ids 1 to 35 reach the switch. Any id outside that range, or with no case (22, 34),
     * returns "Unknown".
     */
    public static final String getActionName(int actionId) {
        // For example 0 and 36 skip the switch, while 22 enters it and falls to the default.
        if (actionId > 0 && actionId <= 35) {
            switch (actionId) {
                // Ids 1 through 21 each map to a distinct name.
                case 1:
                    return "Install";
                case 2:
                    return "Launch";
                case 3:
                    return "OfflineLaunch";
                case 4:
                    return "Device";
                case 5:
                    return "ClickGame";
                case 6:
                    return "SearchGame";
                case 7:
                    return "DownloadGameStart";
                case 8:
                    return "DownloadGameFinish";
                case 9:
                    return "DownloadGameCancel";
                case 10:
                    return "Feedback";
                case 11:
                    return "HomeClick";
                case 12:
                    return "CategoryClick";
                case 13:
                    return "GamepadMapping";
                case 14:
                    return "StartGame";
                case 15:
                    return "GamepadVirtualPlugin";
                case 16:
                    return "GamepadPhysicalPlugin";
                case 17:
                    return "StartLocalGame";
                case 18:
                    return "QuitGame";
                case 19:
                    return "KeywordClick";
                case 20:
                    return "BattleUDPReport";
                case 21:
                    return "BattleReport";
                case 23:
                    return "ClickBattleHallSingle";
                // 24 and 27 both return ExerciseModeInExercise, and 25 and 26 both return
                // NormalModeInExercise, so a name cannot be turned back into a single id.
                case 24:
                    return "ExerciseModeInExercise";
                case 25:
                    return "NormalModeInExercise";
                case 26:
                    return "NormalModeInExercise";
                case 27:
                    return "ExerciseModeInExercise";
                case 28:
                    return "ToolbarClickSearch";
                case 29:
                    return "ToolbarClickGamepad";
                case 30:
                    return "ToolbarClickStorage";
                case 31:
                    return "ChangeBattleRoom";
                case 32:
                    return "ExitLevelModeGame";
                case 33:
                    return "PlayGameVideo";
                // 35 is the largest case and equals the upper bound of the range test, so a new id
                // above 35 also needs that bound raised.
                case 35:
                    return "UserLogin";
                default:
                    break;
            }
        }
        return "Unknown";
    }

}
