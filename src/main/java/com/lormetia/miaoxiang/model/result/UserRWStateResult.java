/*
 * Models a user task-state response: a BaseModel subclass carrying one DataBean with open-box,
 * new-look, novice and daily-task sections, plus counters and a coin total for today. Nested
 * classes mirror each sub-object. Several shapes repeat, such as TodayBean, ToslotBean or
 * TohourBean, and NextReceiveTimeBean, under different parents, and each repeat is its own
 * separate type. Fields stay at Java defaults (null, false, 0) until set, so reading a deep value
 * such as the new-look count for today needs a null check at each object level. Some nested
 * classes have fields with no accessors.
 */
package com.lormetia.miaoxiang.model.result;

import com.lormetia.miaoxiang.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class UserRWStateResult extends BaseModel {

    private DataBean data;

    /**
     * Returns null until setData has been called, so every read through this response starts with
     * that check.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Most getter names follow the fields, but new_open_box and novice_state are exposed as
     * getNewOpenBoxBean and getNoviceState instead.
     */
    public static class DataBean {

        /**
         * Its nested counters and time fields are boxed Integers that may each be null, unlike the
         * int fields in NewLookStateBean and OpenBoxStateBean.
         */
        private NewOpenBoxBean new_open_box;
        private boolean open_box;
        private boolean new_look;
        private NewLookStateBean new_look_state;
        private OpenBoxStateBean open_box_state;
        private NoviceState novice_state;
        private DailyTaskBean daily_tasks_state;
        /**
         * A double here, whereas BalanceBean carries a field of the same name as a String.
         */
        private double today_gold_coin;
        /**
         * Plain ints, so an unset count reads as 0, the same as a real zero.
         */
        private int open_box_num;
        private int new_look_num;
        private int new_open_box_num;

        public int getOpen_box_num() {
            return open_box_num;
        }

        public void setOpen_box_num(int open_box_num) {
            this.open_box_num = open_box_num;
        }

        public int getNew_look_num() {
            return new_look_num;
        }

        public void setNew_look_num(int new_look_num) {
            this.new_look_num = new_look_num;
        }

        public int getNew_open_box_num() {
            return new_open_box_num;
        }

        public void setNew_open_box_num(int new_open_box_num) {
            this.new_open_box_num = new_open_box_num;
        }

        public double getToday_gold_coin() {
            return today_gold_coin;
        }

        public void setToday_gold_coin(double today_gold_coin) {
            this.today_gold_coin = today_gold_coin;
        }

        public boolean isOpen_box() {
            return open_box;
        }

        public void setOpen_box(boolean open_box) {
            this.open_box = open_box;
        }

        public boolean isNew_look() {
            return new_look;
        }

        public void setNew_look(boolean new_look) {
            this.new_look = new_look;
        }

        public OpenBoxStateBean getOpen_box_state() {
            return open_box_state;
        }

        public void setOpen_box_state(OpenBoxStateBean open_box_state) {
            this.open_box_state = open_box_state;
        }

        public NewLookStateBean getNew_look_state() {
            return new_look_state;
        }

        public void setNew_look_state(NewLookStateBean new_look_state) {
            this.new_look_state = new_look_state;
        }

        /**
         * The accessor names differ from the field new_open_box; code that matches accessors to
         * fields by name sees the property as newOpenBoxBean.
         */
        public NewOpenBoxBean getNewOpenBoxBean() {
            return new_open_box;
        }

        public void setNewOpenBoxBean(NewOpenBoxBean new_open_box) {
            this.new_open_box = new_open_box;
        }

        /**
         * As with new_open_box, the accessors are named after noviceState rather than the field
         * novice_state.
         */
        public NoviceState getNoviceState() {
            return novice_state;
        }

        public void setNoviceState(NoviceState noviceState) {
            this.novice_state = noviceState;
        }

        public DailyTaskBean getDaily_tasks_state() {
            return daily_tasks_state;
        }

        public void setDaily_tasks_state(DailyTaskBean daily_tasks_state) {
            this.daily_tasks_state = daily_tasks_state;
        }

        /**
         * Two flags and a surplus counter, which read false, false and 0 until set.
         */
        public static class NoviceState {

            private boolean novice_open_box_one;
            private boolean novice_double_one;
            private int surplus;

            public boolean isNovice_double_one() {
                return novice_double_one;
            }

            public void setNovice_double_one(boolean novice_double_one) {
                this.novice_double_one = novice_double_one;
            }

            public boolean isNovice_open_box_one() {
                return novice_open_box_one;
            }

            public void setNovice_open_box_one(boolean novice_open_box_one) {
                this.novice_open_box_one = novice_open_box_one;
            }

            public int getSurplus() {
                return surplus;
            }

            public void setSurplus(int surplus) {
                this.surplus = surplus;
            }
        }

        /**
         * The three counters are plain ints that default to 0; daily_time_limit_task is an object
         * and stays null until set.
         */
        public static class DailyTaskBean {

            private int daily_food_bill;
            private int daily_play_game;
            private int daily_read_novels;
            private TimeLimitTask daily_time_limit_task;

            public int getDaily_food_bill() {
                return daily_food_bill;
            }

            public void setDaily_food_bill(int daily_food_bill) {
                this.daily_food_bill = daily_food_bill;
            }

            public int getDaily_play_game() {
                return daily_play_game;
            }

            public void setDaily_play_game(int daily_play_game) {
                this.daily_play_game = daily_play_game;
            }

            public int getDaily_read_novels() {
                return daily_read_novels;
            }

            public void setDaily_read_novels(int daily_read_novels) {
                this.daily_read_novels = daily_read_novels;
            }

            public TimeLimitTask getDaily_time_limit_task() {
                return daily_time_limit_task;
            }

            public void setDaily_time_limit_task(TimeLimitTask daily_time_limit_task) {
                this.daily_time_limit_task = daily_time_limit_task;
            }

            /**
             * Holds a tag and a surplus count, both plain ints that read 0 when unset.
             */
            public static class TimeLimitTask {
                private int tag;
                private int surplus;

                public int getTag() {
                    return tag;
                }

                public void setTag(int tag) {
                    this.tag = tag;
                }

                public int getSurplus() {
                    return surplus;
                }

                public void setSurplus(int surplus) {
                    this.surplus = surplus;
                }
            }
        }

        /**
         * Every value in its nested beans is a boxed Integer, so unboxing one, as in int c =
         * getToday().getCount(), throws NullPointerException when the value is missing.
         */
        public static class NewOpenBoxBean {

            private TodayBean today;
            private ToslotBean toslot;
            private NextReceiveTimeBean next_receive_time;
            /**
             * Null until setEvent_data is called, which is distinct from an empty list; callers
             * iterating it must check for null first.
             */
            private List<EventDataBean> event_data;

            public TodayBean getToday() {
                return today;
            }

            public void setToday(TodayBean today) {
                this.today = today;
            }

            public ToslotBean getToslot() {
                return toslot;
            }

            public void setToslot(ToslotBean toslot) {
                this.toslot = toslot;
            }

            public NextReceiveTimeBean getNext_receive_time() {
                return next_receive_time;
            }

            public void setNext_receive_time(NextReceiveTimeBean next_receive_time) {
                this.next_receive_time = next_receive_time;
            }

            public List<EventDataBean> getEvent_data() {
                return event_data;
            }

            /**
             * Stores the given list reference without copying, so later changes to the caller's
             * list show up here as well.
             */
            public void setEvent_data(List<EventDataBean> event_data) {
                this.event_data = event_data;
            }

            /**
             * The only nested bean here that implements Serializable; its two Integer fields are
             * serializable too.
             */
            public static class EventDataBean implements Serializable {

                /**
                 * Boxed, so a missing value stays null rather than 0. Compare values with equals
                 * or after unboxing, because == on two Integers compares references and can fail
                 * outside the cached range of -128 to 127.
                 */
                private Integer gold_coin;
                private Integer state;

                public Integer getState() {
                    return state;
                }

                public void setState(Integer state) {
                    this.state = state;
                }

                public Integer getGold_coin() {
                    return gold_coin;
                }

                public void setGold_coin(Integer gold_coin) {
                    this.gold_coin = gold_coin;
                }
            }

            /**
             * count and max are Integers; for example, a count of 3 and a max of 5 arrive as two
             * non-null objects, while an absent max stays null.
             */
            public static class TodayBean {

                private Integer count;
                private Integer max;

                public Integer getCount() {
                    return count;
                }

                public void setCount(Integer count) {
                    this.count = count;
                }

                public Integer getMax() {
                    return max;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }
            }

            /**
             * Has the same fields as TodayBean but is a separate type, so one cannot be assigned
             * to the other.
             */
            public static class ToslotBean {
                private Integer count;
                private Integer max;

                public Integer getCount() {
                    return count;
                }

                public void setCount(Integer count) {
                    this.count = count;
                }

                public Integer getMax() {
                    return max;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }
            }

            /**
             * Carries hour, minute, second, format and sec as independent boxed values; nothing
             * here derives one from another or keeps them consistent.
             */
            public static class NextReceiveTimeBean {

                private Integer hour;
                private Integer minute;
                private Integer second;
                private String format;
                private Integer sec;

                public Integer getHour() {
                    return hour;
                }

                public void setHour(Integer hour) {
                    this.hour = hour;
                }

                public Integer getMinute() {
                    return minute;
                }

                public void setMinute(Integer minute) {
                    this.minute = minute;
                }

                public Integer getSecond() {
                    return second;
                }

                public void setSecond(Integer second) {
                    this.second = second;
                }

                public String getFormat() {
                    return format;
                }

                public void setFormat(String format) {
                    this.format = format;
                }

                public Integer getSec() {
                    return sec;
                }

                public void setSec(Integer sec) {
                    this.sec = sec;
                }
            }
        }

        /**
         * Unlike NewOpenBoxBean, its nested counters are plain ints, so absent values read as 0.
         */
        public static class NewLookStateBean {

            private TodayBean today;
            private TohourBean tohour;
            private NextReceiveTimeBean next_receive_time;

            public TodayBean getToday() {
                return today;
            }

            public void setToday(TodayBean today) {
                this.today = today;
            }

            public TohourBean getTohour() {
                return tohour;
            }

            public void setTohour(TohourBean tohour) {
                this.tohour = tohour;
            }

            public NextReceiveTimeBean getNext_receive_time() {
                return next_receive_time;
            }

            public void setNext_receive_time(NextReceiveTimeBean next_receive_time) {
                this.next_receive_time = next_receive_time;
            }

            /**
             * Adds a surplus field that the open-box TodayBean lacks; it is stored as given, not
             * computed from count and max.
             */
            public static class TodayBean {

                private int count;
                private int max;
                private int surplus;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public int getMax() {
                    return max;
                }

                public void setMax(int max) {
                    this.max = max;
                }

                public int getSurplus() {
                    return surplus;
                }

                public void setSurplus(int surplus) {
                    this.surplus = surplus;
                }
            }

            /**
             * Has the same fields as this class's TodayBean but is a separate type with no shared
             * parent.
             */
            public static class TohourBean {

                private int count;
                private int max;
                private int surplus;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public int getMax() {
                    return max;
                }

                public void setMax(int max) {
                    this.max = max;
                }

                public int getSurplus() {
                    return surplus;
                }

                public void setSurplus(int surplus) {
                    this.surplus = surplus;
                }
            }

            /**
             * Only sec has accessors; hour, minute, second and format can be filled only by code
             * that writes private fields directly.
             */
            public static class NextReceiveTimeBean {

                private int hour;
                private int minute;
                private int second;
                private String format;
                private int sec;

                public int getSec() {
                    return sec;
                }

                public void setSec(int sec) {
                    this.sec = sec;
                }
            }
        }

        /**
         * today and toslot have no getters or setters, so through methods only next_receive_time
         * can be reached.
         */
        public static class OpenBoxStateBean {

            private TodayBean today;
            private ToslotBean toslot;
            private NextReceiveTimeBean next_receive_time;

            public NextReceiveTimeBean getNext_receive_time() {
                return next_receive_time;
            }

            public void setNext_receive_time(NextReceiveTimeBean next_receive_time) {
                this.next_receive_time = next_receive_time;
            }

            /**
             * Its private fields have no accessors, so code outside this class cannot read count
             * or max through methods.
             */
            public static class TodayBean {

                private int count;
                private int max;
            }

            /**
             * Like the TodayBean beside it, count and max here have no accessors.
             */
            public static class ToslotBean {

                private int count;
                private int max;
            }

            /**
             * As in NewLookStateBean, only sec is readable and writable through methods; the other
             * four fields keep their defaults unless written directly.
             */
            public static class NextReceiveTimeBean {

                private int hour;
                private int minute;
                private int second;
                private String format;
                private int sec;

                public int getSec() {
                    return sec;
                }

                public void setSec(int sec) {
                    this.sec = sec;
                }
            }
        }
    }
}
