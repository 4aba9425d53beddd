/*
 * Part of the MyAccountServer replacement (stubs/server): a small working stand-in for the app's
 * server, which can't be had.
 */
package myaccountserver;

import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.businessinteraction.Account;
import com.sp.myaccount.entity.domain.AccountLog;
import com.sp.myaccount.entity.domain.ScoreProduct;
import com.sun.net.httpserver.HttpExchange;

import java.sql.Timestamp;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * /MyAccountServer/AccountService: deposit (cmd 1), withdraw (2), pay (3) and buy a score product
 * (7) on the account named by id; each writes an AccountLog and answers the Account.
 */
public class AccountService extends Service {

	public AccountService(SessionFactory sessionFactory) {
		super(sessionFactory);
	}

	@Override
	protected Reply serve(Session session, Map<String, String> p, HttpExchange exchange) {
		Account account = session.get(Account.class, Long.parseLong(required(p, "id")));
		if (account == null) {
			throw new Refusal(404, "账户不存在");
		}
		Money money = account.getMoney() == null ? new Money(0L, "分") : account.getMoney();
		AccountLog log = new AccountLog();
		switch (Integer.parseInt(required(p, "cmd"))) {
		case 1:
			log.setDigest("充值");
			log.setAmount(new Money(Long.parseLong(required(p, "amount")), "分"));
			money.add(log.getAmount());
			break;
		case 2:
			log.setDigest("提现");
			log.setBank(p.get("bank"));
			log.setBankAccountName(p.get("bankAccountName"));
			log.setBankAccountNo(p.get("bankAccountNo"));
			takeMoney(money, log, p);
			break;
		case 3:
			log.setDigest("支付");
			takeMoney(money, log, p);
			break;
		case 7:
			ScoreProduct product = session.get(ScoreProduct.class,
					GSON.fromJson(required(p, "scoreProduct"), ScoreProduct.class).getId());
			long score = account.getScore() == null ? 0 : account.getScore();
			if (product == null || product.getScore() == null) {
				throw new Refusal(404, "积分商品不存在");
			}
			if (score < product.getScore()) {
				throw new Refusal("积分不足");
			}
			if (product.getQuantity() != null) {
				if (product.getQuantity() <= 0) {
					throw new Refusal("该商品已兑完");
				}
				product.setQuantity(product.getQuantity() - 1);
			}
			account.setScore(score - product.getScore());
			log.setDigest("积分兑换");
			log.setComment(product.getName() + "，" + product.getScore() + "积分");
			log.setAmount(new Money(0L, "分"));
			break;
		default:
			throw new Refusal("未知的命令: " + p.get("cmd"));
		}
		if (log.getComment() == null) {
			log.setComment(p.get("comment"));
		}
		account.setMoney(money);
		// an account that never had them gets its frozen money and debt as zero
		if (account.getFreened() == null) {
			account.setFreened(new Money(0L, "分"));
		}
		if (account.getDebt() == null) {
			account.setDebt(new Money(0L, "分"));
		}
		Timestamp now = new Timestamp(System.currentTimeMillis());
		log.setTradeDate(now);
		log.setCreateDate(now);
		log.setBalance(new Money(money.getAmount(), "分"));
		log.setAccount(account);
		session.save(log);
		return new Reply(GSON.toJson(account));
	}

	private static void takeMoney(Money money, AccountLog log, Map<String, String> p) {
		log.setAmount(new Money(Long.parseLong(required(p, "amount")), "分"));
		if (money.getAmount() < log.getAmount().getAmount()) {
			throw new Refusal("余额不足");
		}
		money.subtract(log.getAmount());
	}
}
