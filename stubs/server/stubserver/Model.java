// Stand-in of the shop app's backend (the real server behind HttpService can't be had):
// the records it keeps in memory, read from the JSON data file by Gson as they are.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The shop's records. Field names are those of the data file. */
final class Model {
    private Model() {
    }

    /** The whole data file. */
    static final class Data {
        List<User> users = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Brand> brands = new ArrayList<>();
        List<GroupBuy> groupBuys = new ArrayList<>();
        List<Luck> lucks = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<PayPath> payPaths = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Bank> banks = new ArrayList<>();
        List<Branch> branches = new ArrayList<>();
        /** The region tree in the shape of the app's allArea.json asset. */
        List<Region> regions = new ArrayList<>();
        /** deployNews entries by code. */
        Map<String, Dict> dictionary = new LinkedHashMap<>();
        /** Files served at /files/NAME, as base64. */
        Map<String, String> files = new LinkedHashMap<>();
    }

    static final class User {
        String userId, mobile, name, headUrl, inviteCode, recommendInviteCode;
        int energy;
    }

    static final class Category {
        String cId, name;
    }

    static final class Brand {
        String cId, name, logo, categoryId;
    }

    static final class OtherPrice {
        String otherLogo;
        BigDecimal otherPrice;
    }

    static final class Spec {
        String key, value;
    }

    /** A group buy. alreadyNumber = baseNumber (people outside this data) + paid orders. */
    static final class GroupBuy {
        String groupId, goodId, goodName, brandId, classifyId, cover, banners, content, labels;
        String guarantee, service, rule, startTime, endTime;
        BigDecimal price, originalPrice, netSellingPrice, freightPrice, returnPrice;
        int totalNumber, baseNumber, giveEnergy;
        boolean activity, homePage;
        List<OtherPrice> goodOtherPriceDTO = new ArrayList<>();
        List<Spec> goodSpecificationsDTO = new ArrayList<>();
    }

    /** One round of a lucky draw; it ends when its energy is full and then has a winning entry. */
    static final class Luck {
        String luckId, goodId, goodName, cover, banners, content, labels, groupNo, createTime;
        String winDate, middleNo, winnerOrderId;
        BigDecimal price, originalPrice;
        int totalEnergy;
        List<OtherPrice> goodOtherPriceDTO = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
    }

    /** Energy put into a luck; with a userId it is also that user's energy order. */
    static final class Entry {
        String orderId, userId, mobile, headUrl, ip, date;
        String consignee, consigneeMobile, consigneeAddress;
        int energy, deliverBizStatus;
        Logistics logistics;
    }

    static final class Address {
        String id, userId, areaId, consignee, consigneeMobile, consigneeDetailAddress;
        boolean defaultAddress;
    }

    /** A payout path for compensations: type 1 Alipay, 2 WeChat, 3 bank card. */
    static final class PayPath {
        String pathId, userId, accountNo, realName, address, cardType;
        int type;
        boolean defaultPath;
    }

    static final class Order {
        String orderId, orderNo, userId, groupId, payWay, inviterCode, inviteCode, createDate;
        String consignee, consigneeMobile, consigneeAddress, compensateMsg, compensatePathId;
        int bizStatus, compensateBizStatus;
        BigDecimal price, freightPrice, compensatePrice;
        Logistics logistics;
        List<Return> returns = new ArrayList<>();
    }

    static final class Logistics {
        String shipperName, logisticCode;
        List<Trace> traces = new ArrayList<>();
    }

    static final class Trace {
        String acceptStation, acceptTime;

        Trace(String acceptStation, String acceptTime) {
            this.acceptStation = acceptStation;
            this.acceptTime = acceptTime;
        }
    }

    /** Money returned to an order because an invitee joined with its code. */
    static final class Return {
        String headUrl, mobile;
        BigDecimal refundPrice;
    }

    static final class Comment {
        String goodId, mobile, headUrl, content, date;
        int star;
        List<String> pics = new ArrayList<>();
    }

    static final class Bank {
        String prefix, bankName, cardType;
    }

    static final class Branch {
        String bankName, province, city, district, name;
    }

    static final class Region {
        String id, name;
        List<Region> childrenDTO = new ArrayList<>();
    }

    static final class Dict {
        String valueOne, valueTwo, valueThree;
    }
}
