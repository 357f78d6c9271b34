/*
 * Withdrawal page response: the coin balance, an optional coupon list and the bound payout
 * accounts grouped by pay type, nested as read-only beans. Amounts are boxed Doubles, so any of
 * them can be null.
 */
package com.lormetia.miaoxiang.model.result;

import com.lormetia.miaoxiang.model.BaseModel;

import java.util.List;

public class WithdrawalResult extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Unboxing a null gold_coin into a double throws NullPointerException, so check it for
         * null before doing arithmetic.
         */
        private Double gold_coin;
        /**
         * Null when the user has no coupon.
         */
        private List<CouponsBean> coupons;
        private BindInfoBean bind_info;

        public Double getGold_coin() {
            return gold_coin;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public BindInfoBean getBind_info() {
            return bind_info;
        }

        public static class CouponsBean {

            private Double used_amount;
            /**
             * Start and end times are kept as strings, with no parsing or format check here.
             */
            private String start_time;
            private String end_time;

            public Double getUsed_amount() {
                return used_amount;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }

        /**
         * A list is null while nothing is bound under that pay type.
         */
        public static class BindInfoBean {

            private List<AccountBean> alipay;
            private List<AccountBean> wechat;

            public List<AccountBean> getAlipay() {
                return alipay;
            }

            public List<AccountBean> getWechat() {
                return wechat;
            }

            /**
             * Both pay-type lists share this type, which keeps only the account string.
             */
            public static class AccountBean {

                private String account;

                public String getAccount() {
                    return account;
                }
            }
        }
    }
}
