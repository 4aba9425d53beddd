<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>会计须知</title></head>
<body>
<h3>会计须知</h3>
<p>承接任务后，请在每个账期内按时整理票据、记账并报税。</p>
<p>每月15日前完成上月的纳税申报；票据请在企业上传后三个工作日内处理。</p>
</body>
</html>
