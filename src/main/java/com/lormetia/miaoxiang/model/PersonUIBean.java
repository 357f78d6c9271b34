/*
 * Groups three observable UI models as static nested classes: LocalData1, with an int src, a
 * message and a state flag; Setting, with a message, a clickable flag and a line flag; and
 * BaoQuGameInfo, with game id, name and icon url strings. Each value sits in a public
 * ObservableField, so data-bound views follow changes made through the setters or directly on the
 * fields. The outer class has no members of its own.
 */
package com.lormetia.miaoxiang.model;

import androidx.databinding.ObservableField;

public class PersonUIBean {
    public static class LocalData1 {
        public ObservableField<Integer> src = new ObservableField<>();
        public ObservableField<String> msg = new ObservableField<>();
        public ObservableField<Boolean> state = new ObservableField<>();

        public LocalData1(int src, String msg, boolean state) {
            this.src.set(src);
            this.msg.set(msg);
            this.state.set(state);
        }

        /**
         * Unboxes the stored Integer, so it throws NullPointerException if src was set to null
         * through the public field; the constructor and setSrc only store non-null values.
         */
        public int getSrc() {
            return src.get();
        }

        public void setSrc(int src) {
            this.src.set(src);
        }

        public String getMsg() {
            return msg.get();
        }

        public void setMsg(String msg) {
            this.msg.set(msg);
        }

        /**
         * Returns the boxed Boolean, so unlike getSrc it passes a null through instead of
         * throwing.
         */
        public Boolean getState() {
            return state.get();
        }

        public void setState(Boolean state) {
            this.state.set(state);
        }

    }


    public static class Setting {
        public ObservableField<String> msg = new ObservableField<>();
        public ObservableField<Boolean> canClick = new ObservableField<>();
        public ObservableField<Boolean> hasLine = new ObservableField<>();

        public Setting(String msg, boolean canClick, boolean hasLine) {
            this.msg.set(msg);
            this.canClick.set(canClick);
            this.hasLine.set(hasLine);
        }

        public String getMsg() {
            return msg.get();
        }

        public void setMsg(String msg) {
            this.msg.set(msg);
        }

        public Boolean getCanClick() {
            return canClick.get();
        }

        public void setCanClick(Boolean canClick) {
            this.canClick.set(canClick);
        }

        /**
         * The accessor pair for this field is hasLine and setLine, not the get/set naming the
         * other fields use.
         */
        public Boolean hasLine() {
            return hasLine.get();
        }

        public void setLine(Boolean hasLine) {
            this.hasLine.set(hasLine);
        }
    }

    public static class BaoQuGameInfo {
        public ObservableField<String> gameId = new ObservableField<>();
        public ObservableField<String> gameName = new ObservableField<>();
        public ObservableField<String> gameIconUrl = new ObservableField<>();

        /**
         * Has a constructor only; without getters or setters, the three public fields are read and
         * written directly.
         */
        public BaoQuGameInfo(String gameId, String gameName, String gameIconUrl) {
            this.gameId.set(gameId);
            this.gameName.set(gameName);
            this.gameIconUrl.set(gameIconUrl);
        }
    }
}
