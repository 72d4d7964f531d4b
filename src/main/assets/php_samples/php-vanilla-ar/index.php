<!DOCTYPE html>
<html lang="ar" dir="rtl">
<head><meta charset="utf-8"><title>مثال PHP بسيط</title></head>
<body>
<h1><?= 'مرحبًا من مثال PHP البسيط' ?></h1>
<p><?php echo 'هذه الصفحة من index.php.'; ?></p>
</body>
</html>
