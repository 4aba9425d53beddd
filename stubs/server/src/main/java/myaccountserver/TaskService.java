/*
 * Part of the MyAccountServer replacement (stubs/server): a small working stand-in for the app's
 * server, which can't be had.
 */
package myaccountserver;

import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingEnterprise;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.AccountingTaskStatus;
import com.sp.myaccount.entity.domain.ServiceOrderItem;
import com.sp.myaccount.entity.domain.ServiceOrderItemStatus;
import com.sun.net.httpserver.HttpExchange;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * /MyAccountServer/TaskService: issue a task to candidate accountants (cmd 1), and let one of them
 * accept it (cmd 2), which makes the ServiceOrderItem of that enterprise and accountant.
 */
public class TaskService extends Service {

	public TaskService(SessionFactory sessionFactory) {
		super(sessionFactory);
	}

	@Override
	protected Reply serve(Session session, Map<String, String> p, HttpExchange exchange) {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		if ("1".equals(p.get("cmd"))) {
			AccountingEnterprise enterprise = session.get(AccountingEnterprise.class, Long.parseLong(required(p, "id")));
			if (enterprise == null) {
				throw new Refusal(404, "企业不存在");
			}
			List<Accountant> candidates = new ArrayList<>();
			for (String id : required(p, "candidates").split(",")) {
				candidates.add(session.get(Accountant.class, Long.parseLong(id.trim())));
			}
			AccountingTask task = new AccountingTask();
			task.setRequestType("任务");
			task.setStatus(AccountingTaskStatus.已发布);
			task.setIssueDate(now);
			task.setStatusDate(now);
			task.setForEnterprise(enterprise);
			task.setRequestBy(enterprise.getCustomer());
			task.setRequestService(session.get(com.sp.myaccount.entity.domain.Service.class, Long.parseLong(required(p, "service"))));
			// the cycle the service starts from
			task.setNumOfIssue(Integer.valueOf(required(p, "start")));
			task.setCandidates(candidates);
			session.save(task);
			return new Reply(GSON.toJson(task));
		}
		if (!"2".equals(p.get("cmd"))) {
			throw new Refusal("未知的命令: " + p.get("cmd"));
		}
		AccountingTask task = session.get(AccountingTask.class, Long.parseLong(required(p, "task")));
		Accountant accountant = session.get(Accountant.class, Long.parseLong(required(p, "accountant")));
		if (task == null || accountant == null) {
			throw new Refusal(404, "任务不存在");
		}
		if (task.getAccepter() != null || task.getStatus() != AccountingTaskStatus.已发布) {
			throw new Refusal("该任务已被承接");
		}
		if (!task.getCandidates().contains(accountant)) {
			throw new Refusal("该任务没有派给您");
		}
		task.setAccepter(accountant);
		task.setStatus(AccountingTaskStatus.已承接);
		task.setStatusDate(now);
		AccountingEnterprise enterprise = task.getForEnterprise();
		ServiceOrderItem item = new ServiceOrderItem();
		item.setName(task.getRequestService() == null ? "财税代理" : task.getRequestService().getName());
		item.setStatus(ServiceOrderItemStatus.正常服务);
		item.setStatusDate(now);
		item.setService(task.getRequestService());
		item.setAccountant(accountant);
		item.setAccEnterprise(enterprise);
		item.setNumOfCycle(task.getNumOfIssue());
		item.setStartNumOfCycle(task.getNumOfIssue());
		session.save(item);
		return new Reply(GSON.toJson(item));
	}
}
